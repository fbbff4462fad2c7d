/*
 * Rounded-corner treatment; its size is package-private, so only app.shape code can set it.
 */
package app.shape;

/**
 * Rounded family (cornerFamily 0). A size of -1 means the edge has no size of its own and leaves
 * the corner size alone.
 */
public class RoundedEdge extends EdgeTreatment {
   float size = -1;

   public RoundedEdge() {
   }
}
