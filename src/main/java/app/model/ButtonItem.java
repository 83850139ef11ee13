/*
 * Holds the title ButtonsAdapter shows on a button and the url opened on tap.
 */
package app.model;

public class ButtonItem {
    public String title;
    public String url;
}
