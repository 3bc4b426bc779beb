// Stand-in for the IronSource mediation SDK, not the SDK: ads fill at once on the calling thread.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
    private final int code;
    private final String message;

    public IronSourceError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "IronSourceError " + code + ": " + message;
    }
}
