package app.consent;

public class ConsentRequestParameters
{
    private ConsentRequestConfig consentDebugSettings;

    public static class Builder
    {
        private final ConsentRequestParameters parameters = new ConsentRequestParameters();

        public Builder setConsentDebugSettings(ConsentRequestConfig consentDebugSettings)
        {
            parameters.consentDebugSettings = consentDebugSettings;
            return this;
        }

        public ConsentRequestParameters build()
        {
            return parameters;
        }
    }
}
