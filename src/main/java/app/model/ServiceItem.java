/*
 * ServiceAdapter reads these per row, and type selects between "buttons" and "webpage" navigation.
 */
package app.model;

public class ServiceItem {
    public String title, imageUrl, serviceId, headerImage, type, link;
}
