package com.solvavel.marathi_alphabet_doodle_paint;

/**
 * One good habit, with the image names of the good and the bad way (null where a table has no
 * images).
 */
public class GoodHabit {

    int id;
    private final String habit;
    private final String imgGood;
    private final String imgBad;

    public GoodHabit(int id, String habit, String imgGood, String imgBad) {
        this.id = id;
        this.habit = habit;
        this.imgGood = imgGood;
        this.imgBad = imgBad;
    }

    public String getHabit() {
        return habit;
    }

    public String getImgGood() {
        return imgGood;
    }

    public String getImgBad() {
        return imgBad;
    }
}
