/*
 * Holds one verse text string behind a plain getter and setter.
 */
package galmetor.tshilubabibleverses.Tshiluba_Model;

public class GetAllDailyVerse {
    String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
