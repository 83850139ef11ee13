/*
 * Holds four strings: NotificationAdapter shows three as text and sends link to BrowserActivity.
 */
package app.model;

public class NotificationItem {
    public String title, details,date,link;
}
