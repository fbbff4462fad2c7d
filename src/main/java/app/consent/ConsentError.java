/*
 * Immutable error value: a numeric code and a message, both set once by the constructor and
 * returned unchanged.
 */
package app.consent;

public class ConsentError
{
    private final int errorCode;
    private final String message;

    public ConsentError(int errorCode, String message)
    {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public String getMessage()
    {
        return message;
    }
}
