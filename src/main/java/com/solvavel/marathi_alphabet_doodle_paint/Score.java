package com.solvavel.marathi_alphabet_doodle_paint;

/**
 * One saved quiz score with the date it was saved on.
 */
public class Score {

    private final String date;
    private final int score;

    public Score(String date, int score) {
        this.date = date;
        this.score = score;
    }

    public String getDate() {
        return date;
    }

    public int getScore() {
        return score;
    }
}
