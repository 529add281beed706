/*
 * Writes one crash-report session into a field writer as named fields in a fixed order. The shared
 * INSTANCE holds no state, and each FieldKey constant names the field that one session property is
 * written under. encode receives both the session and the writer as plain Objects and casts them.
 * If either has the wrong type, a ClassCastException is thrown before the first field is written.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements Encoder {
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    public static final FieldKey GENERATOR = FieldKey.of("generator");
    public static final FieldKey IDENTIFIER = FieldKey.of("identifier");
    public static final FieldKey APP_QUALITY_SESSION_ID = FieldKey.of("appQualitySessionId");
    public static final FieldKey STARTED_AT = FieldKey.of("startedAt");
    public static final FieldKey ENDED_AT = FieldKey.of("endedAt");
    public static final FieldKey CRASHED = FieldKey.of("crashed");
    public static final FieldKey APP = FieldKey.of("app");
    public static final FieldKey USER = FieldKey.of("user");
    public static final FieldKey OS = FieldKey.of("os");
    public static final FieldKey DEVICE = FieldKey.of("device");
    public static final FieldKey EVENTS = FieldKey.of("events");
    public static final FieldKey GENERATOR_TYPE = FieldKey.of("generatorType");

    @Override
    public final void encode(Object value, Object target) throws IOException {
        CrashReportSession session = (CrashReportSession) value;
        FieldWriter writer = (FieldWriter) target;
        writer.add(GENERATOR, ((CrashReportSessionData) session).generator);
        // The identifier is written as bytes encoded with CrashReport.CHARSET, not as a string. A
        // null identifier throws NullPointerException here, after the generator field has already
        // gone out.
        byte[] bytes = ((CrashReportSessionData) session).identifier.getBytes(CrashReport.CHARSET);
        writer.add(IDENTIFIER, bytes);
        writer.add(APP_QUALITY_SESSION_ID, ((CrashReportSessionData) session).appQualitySessionId);
        // startedAt, crashed and generatorType use the typed addLong, addBoolean and addInt calls.
        // All other fields go through the general add overloads.
        writer.addLong(STARTED_AT, ((CrashReportSessionData) session).startedAt);
        writer.add(ENDED_AT, ((CrashReportSessionData) session).endedAt);
        writer.addBoolean(CRASHED, ((CrashReportSessionData) session).crashed);
        writer.add(APP, ((CrashReportSessionData) session).app);
        writer.add(USER, ((CrashReportSessionData) session).user);
        writer.add(OS, ((CrashReportSessionData) session).os);
        writer.add(DEVICE, ((CrashReportSessionData) session).device);
        writer.add(EVENTS, ((CrashReportSessionData) session).events);
        writer.addInt(GENERATOR_TYPE, ((CrashReportSessionData) session).generatorType);
    }
}
