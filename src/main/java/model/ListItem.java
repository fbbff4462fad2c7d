/*
 * Immutable value for one list row: all three fields are set once in the constructor and only read
 * back, so a changed row needs a new instance.
 */
package model;

/**
 * One row of the tutorial/FAQ lists: title, text and an image resource (0 = no image).
 */
public class ListItem {
    private final String title;
    private final String text;
    private final int imageRes;

    public ListItem(String title, String text, int imageRes) {
        this.title = title;
        this.text = text;
        this.imageRes = imageRes;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getImageRes() {
        return imageRes;
    }
}
