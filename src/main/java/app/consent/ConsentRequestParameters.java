/*
 * Parameters carry no fields; each Builder.build call returns a new empty instance.
 */
package app.consent;

public class ConsentRequestParameters
{
    public static class Builder
    {
        public ConsentRequestParameters build()
        {
            return new ConsentRequestParameters();
        }
    }
}
