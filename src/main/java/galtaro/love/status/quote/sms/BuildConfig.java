package galtaro.love.status.quote.sms;

public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean("false");
}
