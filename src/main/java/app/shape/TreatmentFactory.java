/*
 * Static factory that is never instantiated and returns a new treatment on every call, so setting
 * one edge's size never affects another.
 */
package app.shape;

/**
 * Default treatments: rounded edges and plain corners, so a fresh model is a round rect.
 */
public final class TreatmentFactory {
   private TreatmentFactory() {
   }

   /**
    * With no family given, the edge is always a RoundedEdge.
    */
   public static EdgeTreatment createEdge() {
      return new RoundedEdge();
   }

   // 1 is the cut family; 0 and any other value give a rounded edge
   public static EdgeTreatment createEdge(int family) {
      return family == 1 ? new CutEdge() : new RoundedEdge();
   }

   public static CornerTreatment createCorner() {
      return new CornerTreatment();
   }
}
