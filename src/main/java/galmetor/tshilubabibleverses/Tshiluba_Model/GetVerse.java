/*
 * Holds a single text value in TextData, read and written through accessors.
 */
package galmetor.tshilubabibleverses.Tshiluba_Model;

public class GetVerse {
    String TextData;

    public String getTextData() {
        return TextData;
    }

    public void setTextData(String textData) {
        TextData = textData;
    }
}
