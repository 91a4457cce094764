/*
 * Holds one quiz question as fixed values: the constructor sets all eight fields once, and each
 * getter returns its field unchanged.
 */
package com.solvavel.marathi_alphabet_doodle_paint;

/**
 * One quiz question: its text, four image file names, the slot of the right one ("1" to "4") and
 * the sound file to play.
 */
public class Data {

    private final int id;
    private final String text;
    private final String img1;
    private final String img2;
    private final String img3;
    private final String img4;
    /**
     * Stored as text, not as a number; the bundled data test fails on any value other than the
     * four slot strings.
     */
    private final String answer;
    /**
     * A file name that the bundled data test must find in the category's _sound asset folder.
     */
    private final String audio;

    public Data(int id, String text, String img1, String img2, String img3, String img4, String answer, String audio) {
        this.id = id;
        this.text = text;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.answer = answer;
        this.audio = audio;
    }

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getImg1() {
        return img1;
    }

    public String getImg2() {
        return img2;
    }

    public String getImg3() {
        return img3;
    }

    public String getImg4() {
        return img4;
    }

    public String getAnswer() {
        return answer;
    }

    public String getAudio() {
        return audio;
    }
}
