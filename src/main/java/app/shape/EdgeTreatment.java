package app.shape;

/**
 * How a corner of the outline is drawn; the subclasses pick rounded or cut.
 */
public class EdgeTreatment {
}
