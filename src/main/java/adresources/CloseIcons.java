/*
 * Static white and black close-icon ids, which nothing in this class assigns.
 */
package adresources;

/**
 * Ids of the close icons in the ads module's own resources. That module is not on this machine,
 * so no ids are set.
 */
public abstract class CloseIcons {
    public static int white;
    public static int black;
}
