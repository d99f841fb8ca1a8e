/*
 * Holds a single text string set in the constructor; the field is public and can be changed later.
 */
package app.model3;

public class Label {
    public String text;

    public Label(String text) {
        this.text = text;
    }
}
