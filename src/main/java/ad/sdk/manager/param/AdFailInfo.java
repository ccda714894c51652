package ad.sdk.manager.param;

import ad.manager.AdError;

/** Why an ad failed to load or open: the app's reason, the platform's codes and message, and which ad it was. */
public class AdFailInfo extends AdError {
    public final String reason;
    public final String errCode;
    public String adSid = "";
    public String agent = "";
    public String adType = "";
    public int adId = -1;

    public AdFailInfo(String reason, String errCode, String errCode2, String message) {
        super(errCode2, message);
        this.reason = reason;
        this.errCode = errCode;
    }

    public String getErrorMessage() {
        return "agent=" + agent + " type=" + adType + " sid=" + adSid + " id=" + adId + " reason=" + reason
                + " code=" + errCode + " code2=" + code + " msg=" + message;
    }
}
