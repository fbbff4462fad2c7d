package app.shape;

/**
 * A plain straight side, with nothing drawn on it.
 */
public class CornerTreatment {
}
