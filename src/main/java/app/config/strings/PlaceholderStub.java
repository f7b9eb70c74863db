/*
 * Holds four groups of public static String fields, each group a nested static class whose fields
 * are filled in when that class is initialized. Most fields get their value from
 * StringDecoder.decode or ByteArrayStringDecoder.decode, called with a newly created empty byte
 * array and an int. A few fields are set to null or to an empty literal instead. No methods are
 * declared, so all the work happens in static initializers. The JVM runs these once per nested
 * class, in textual field order, on the first read or write of any of that class's fields.
 */
package app.config.strings;

import app.codec.runtime.text.decoding.ByteArrayStringDecoder;
import com.support.text.codec.StringDecoder;

/**
 * Serves only as a namespace and declares no fields or methods of its own. Initializing one nested
 * class does not initialize the outer class or the other nested classes, so each group's decoder
 * calls run on their own schedule.
 */
public final class PlaceholderStub {
    /**
     * The largest group, s1 through s212, and every one of its fields is computed by a decoder
     * call. Class initialization runs every static initializer, so the first access to any single
     * field, for example s150, makes all 212 calls from s1 down to s212 before that read returns.
     */
    public static final class StringConstants {
        /**
         * Each initializer builds its own empty array, so no array instance is shared between
         * fields or between the two decoders. Only the decoder class and the int vary from call to
         * call. The result is stored directly, so an exception from a decoder escapes class
         * initialization as ExceptionInInitializerError, and every later access to this class then
         * fails with NoClassDefFoundError.
         */
        public static String s1 = StringDecoder.decode(
                new byte[]{},
                57
        );
        /**
         * These fields are public, static and not final, so any code may reassign them after
         * initialization. A reader gets whatever was last written, which need not be the value
         * computed here. Because the fields are not constant variables, callers read them at run
         * time rather than having values folded in at compile time.
         */
        public static String s2 = StringDecoder.decode(
                new byte[]{},
                50
        );
        public static String s3 = StringDecoder.decode(
                new byte[]{},
                41
        );
        public static String s4 = StringDecoder.decode(
                new byte[]{},
                131
        );
        public static String s5 = StringDecoder.decode(
                new byte[]{},
                75
        );

        public static String s6 = StringDecoder.decode(
                new byte[]{},
                121
        );
        public static String s7 = StringDecoder.decode(
                new byte[]{},
                226
        );
        /**
         * This is the first field in the group that goes through ByteArrayStringDecoder instead of
         * StringDecoder, and the two decoders are interleaved field by field. Moving a field or
         * switching its decoder class therefore changes which implementation produces that value,
         * as well as the order in which the two decoders are called during initialization.
         */
        public static String s8 = ByteArrayStringDecoder.decode(
                new byte[]{},
                21
        );
        public static String s9 = StringDecoder.decode(
                new byte[]{},
                171
        );
        public static String s10 = StringDecoder.decode(
                new byte[]{},
                36
        );

        public static String s11 = StringDecoder.decode(
                new byte[]{},
                11
        );
        public static String s12 = ByteArrayStringDecoder.decode(
                new byte[]{},
                37
        );
        public static String s13 = ByteArrayStringDecoder.decode(
                new byte[]{},
                183
        );
        public static String s14 = StringDecoder.decode(
                new byte[]{},
                234
        );
        public static String s15 = StringDecoder.decode(
                new byte[]{},
                129
        );

        public static String s16 = ByteArrayStringDecoder.decode(
                new byte[]{},
                30
        );
        /**
         * s17 and s27 make the same call, StringDecoder.decode with an empty array and 200. They
         * are still separate variables, so assigning one later leaves the other as it was.
         */
        public static String s17 = StringDecoder.decode(
                new byte[]{},
                200
        );
        public static String s18 = ByteArrayStringDecoder.decode(
                new byte[]{},
                19
        );
        public static String s19 = StringDecoder.decode(
                new byte[]{},
                229
        );
        public static String s20 = StringDecoder.decode(
                new byte[]{},
                142
        );

        public static String s21 = ByteArrayStringDecoder.decode(
                new byte[]{},
                20
        );
        public static String s22 = StringDecoder.decode(
                new byte[]{},
                189
        );
        public static String s23 = StringDecoder.decode(
                new byte[]{},
                252
        );
        public static String s24 = StringDecoder.decode(
                new byte[]{},
                122
        );
        public static String s25 = ByteArrayStringDecoder.decode(
                new byte[]{},
                69
        );

        public static String s26 = StringDecoder.decode(
                new byte[]{},
                239
        );
        public static String s27 = StringDecoder.decode(
                new byte[]{},
                200
        );
        public static String s28 = StringDecoder.decode(
                new byte[]{},
                56
        );
        public static String s29 = StringDecoder.decode(
                new byte[]{},
                125
        );
        public static String s30 = StringDecoder.decode(
                new byte[]{},
                220
        );

        public static String s31 = StringDecoder.decode(
                new byte[]{},
                67
        );
        public static String s32 = StringDecoder.decode(
                new byte[]{},
                217
        );
        public static String s33 = ByteArrayStringDecoder.decode(
                new byte[]{},
                176
        );
        public static String s34 = ByteArrayStringDecoder.decode(
                new byte[]{},
                127
        );
        public static String s35 = StringDecoder.decode(
                new byte[]{},
                103
        );

        public static String s36 = StringDecoder.decode(
                new byte[]{},
                32
        );
        /**
         * s37, s67, s141 and s144 all pass 215 to StringDecoder, while s118 passes 215 to
         * ByteArrayStringDecoder. A matching int alone does not mean a matching call, since the
         * decoder class is part of each call too.
         */
        public static String s37 = StringDecoder.decode(
                new byte[]{},
                215
        );
        public static String s38 = ByteArrayStringDecoder.decode(
                new byte[]{},
                251
        );
        public static String s39 = StringDecoder.decode(
                new byte[]{},
                184
        );
        public static String s40 = StringDecoder.decode(
                new byte[]{},
                10
        );

        public static String s41 = StringDecoder.decode(
                new byte[]{},
                184
        );
        public static String s42 = ByteArrayStringDecoder.decode(
                new byte[]{},
                125
        );
        public static String s43 = StringDecoder.decode(
                new byte[]{},
                190
        );
        public static String s44 = ByteArrayStringDecoder.decode(
                new byte[]{},
                63
        );
        public static String s45 = StringDecoder.decode(
                new byte[]{},
                94
        );
        public static String s46 = StringDecoder.decode(
                new byte[]{},
                241
        );
        public static String s47 = StringDecoder.decode(
                new byte[]{},
                112
        );
        public static String s48 = StringDecoder.decode(
                new byte[]{},
                119
        );
        public static String s49 = StringDecoder.decode(
                new byte[]{},
                30
        );
        public static String s50 = StringDecoder.decode(
                new byte[]{},
                246
        );
        public static String s51 = StringDecoder.decode(
                new byte[]{},
                49
        );
        public static String s52 = StringDecoder.decode(
                new byte[]{},
                141
        );
        public static String s53 = StringDecoder.decode(
                new byte[]{},
                119
        );
        public static String s54 = ByteArrayStringDecoder.decode(
                new byte[]{},
                86
        );
        public static String s55 = StringDecoder.decode(
                new byte[]{},
                93
        );
        public static String s56 = StringDecoder.decode(
                new byte[]{},
                253
        );
        public static String s57 = StringDecoder.decode(
                new byte[]{},
                214
        );
        public static String s58 = StringDecoder.decode(
                new byte[]{},
                11
        );

        public static String s59 = ByteArrayStringDecoder.decode(
                new byte[]{},
                163
        );
        public static String s60 = ByteArrayStringDecoder.decode(
                new byte[]{},
                72
        );
        public static String s61 = ByteArrayStringDecoder.decode(
                new byte[]{},
                56
        );
        public static String s62 = ByteArrayStringDecoder.decode(
                new byte[]{},
                204
        );
        public static String s63 = ByteArrayStringDecoder.decode(
                new byte[]{},
                20
        );
        public static String s64 = ByteArrayStringDecoder.decode(
                new byte[]{},
                5
        );
        public static String s65 = StringDecoder.decode(
                new byte[]{},
                241
        );
        public static String s66 = ByteArrayStringDecoder.decode(
                new byte[]{},
                83
        );
        public static String s67 = StringDecoder.decode(
                new byte[]{},
                215
        );
        public static String s68 = StringDecoder.decode(
                new byte[]{},
                10
        );

        public static String s69 = ByteArrayStringDecoder.decode(
                new byte[]{},
                142
        );
        public static String s70 = ByteArrayStringDecoder.decode(
                new byte[]{},
                66
        );
        public static String s71 = ByteArrayStringDecoder.decode(
                new byte[]{},
                54
        );
        public static String s72 = ByteArrayStringDecoder.decode(
                new byte[]{},
                17
        );
        public static String s73 = StringDecoder.decode(
                new byte[]{},
                143
        );

        public static String s74 = ByteArrayStringDecoder.decode(
                new byte[]{},
                33
        );
        public static String s75 = StringDecoder.decode(
                new byte[]{},
                161
        );
        public static String s76 = ByteArrayStringDecoder.decode(
                new byte[]{},
                74
        );
        public static String s77 = StringDecoder.decode(
                new byte[]{},
                9
        );
        public static String s78 = ByteArrayStringDecoder.decode(
                new byte[]{},
                188
        );

        public static String s79 = ByteArrayStringDecoder.decode(
                new byte[]{},
                48
        );
        public static String s80 = StringDecoder.decode(
                new byte[]{},
                60
        );

        public static String s81 = ByteArrayStringDecoder.decode(
                new byte[]{},
                122
        );

        public static String s82 = ByteArrayStringDecoder.decode(
                new byte[]{},
                254
        );
        public static String s83 = ByteArrayStringDecoder.decode(
                new byte[]{},
                60
        );
        public static String s84 = ByteArrayStringDecoder.decode(
                new byte[]{},
                51
        );
        public static String s85 = StringDecoder.decode(
                new byte[]{},
                93
        );
        public static String s86 = ByteArrayStringDecoder.decode(
                new byte[]{},
                248
        );

        public static String s87 = ByteArrayStringDecoder.decode(
                new byte[]{},
                185
        );
        public static String s88 = ByteArrayStringDecoder.decode(
                new byte[]{},
                244
        );
        public static String s89 = ByteArrayStringDecoder.decode(
                new byte[]{},
                197
        );
        public static String s90 = ByteArrayStringDecoder.decode(
                new byte[]{},
                240
        );
        public static String s91 = ByteArrayStringDecoder.decode(
                new byte[]{},
                220
        );

        public static String s92 = StringDecoder.decode(
                new byte[]{},
                65
        );
        public static String s93 = ByteArrayStringDecoder.decode(
                new byte[]{},
                153
        );
        public static String s94 = ByteArrayStringDecoder.decode(
                new byte[]{},
                234
        );
        public static String s95 = StringDecoder.decode(
                new byte[]{},
                17
        );
        public static String s96 = StringDecoder.decode(
                new byte[]{},
                193
        );

        public static String s97 = ByteArrayStringDecoder.decode(
                new byte[]{},
                58
        );
        public static String s98 = StringDecoder.decode(
                new byte[]{},
                26
        );
        public static String s99 = StringDecoder.decode(
                new byte[]{},
                77
        );
        public static String s100 = ByteArrayStringDecoder.decode(
                new byte[]{},
                85
        );

        public static String s101 = ByteArrayStringDecoder.decode(
                new byte[]{},
                34
        );
        public static String s102 = StringDecoder.decode(
                new byte[]{},
                137
        );
        public static String s103 = ByteArrayStringDecoder.decode(
                new byte[]{},
                112
        );
        public static String s104 = ByteArrayStringDecoder.decode(
                new byte[]{},
                156
        );
        public static String s105 = StringDecoder.decode(
                new byte[]{},
                128
        );

        public static String s106 = ByteArrayStringDecoder.decode(
                new byte[]{},
                111
        );
        public static String s107 = StringDecoder.decode(
                new byte[]{},
                195
        );
        public static String s108 = ByteArrayStringDecoder.decode(
                new byte[]{},
                231
        );
        public static String s109 = StringDecoder.decode(
                new byte[]{},
                45
        );
        public static String s110 = ByteArrayStringDecoder.decode(
                new byte[]{},
                91
        );

        public static String s111 = StringDecoder.decode(
                new byte[]{},
                0
        );
        public static String s112 = StringDecoder.decode(
                new byte[]{},
                186
        );
        public static String s113 = ByteArrayStringDecoder.decode(
                new byte[]{},
                102
        );
        public static String s114 = StringDecoder.decode(
                new byte[]{},
                225
        );
        public static String s115 = StringDecoder.decode(
                new byte[]{},
                43
        );

        public static String s116 = ByteArrayStringDecoder.decode(
                new byte[]{},
                117
        );
        public static String s117 = StringDecoder.decode(
                new byte[]{},
                162
        );
        public static String s118 = ByteArrayStringDecoder.decode(
                new byte[]{},
                215
        );
        public static String s119 = ByteArrayStringDecoder.decode(
                new byte[]{},
                186
        );
        public static String s120 = ByteArrayStringDecoder.decode(
                new byte[]{},
                228
        );

        public static String s121 = StringDecoder.decode(
                new byte[]{},
                46
        );
        public static String s122 = StringDecoder.decode(
                new byte[]{},
                137
        );
        public static String s123 = ByteArrayStringDecoder.decode(
                new byte[]{},
                126
        );
        public static String s124 = StringDecoder.decode(
                new byte[]{},
                121
        );
        /**
         * s125 passes 75 to ByteArrayStringDecoder, while s5 passes 75 to StringDecoder. This
         * shows again that the int is not tied to one decoder within this group.
         */
        public static String s125 = ByteArrayStringDecoder.decode(
                new byte[]{},
                75
        );

        public static String s126 = StringDecoder.decode(
                new byte[]{},
                71
        );
        public static String s127 = ByteArrayStringDecoder.decode(
                new byte[]{},
                235
        );
        public static String s128 = ByteArrayStringDecoder.decode(
                new byte[]{},
                78
        );
        public static String s129 = StringDecoder.decode(
                new byte[]{},
                220
        );
        public static String s130 = StringDecoder.decode(
                new byte[]{},
                55
        );

        public static String s131 = StringDecoder.decode(
                new byte[]{},
                118
        );
        public static String s132 = ByteArrayStringDecoder.decode(
                new byte[]{},
                75
        );
        public static String s133 = ByteArrayStringDecoder.decode(
                new byte[]{},
                7
        );
        public static String s134 = StringDecoder.decode(
                new byte[]{},
                139
        );
        public static String s135 = ByteArrayStringDecoder.decode(
                new byte[]{},
                197
        );

        public static String s136 = ByteArrayStringDecoder.decode(
                new byte[]{},
                104
        );
        public static String s137 = ByteArrayStringDecoder.decode(
                new byte[]{},
                99
        );
        public static String s138 = ByteArrayStringDecoder.decode(
                new byte[]{},
                26
        );
        public static String s139 = StringDecoder.decode(
                new byte[]{},
                180
        );
        public static String s140 = ByteArrayStringDecoder.decode(
                new byte[]{},
                13
        );

        public static String s141 = StringDecoder.decode(
                new byte[]{},
                215
        );
        public static String s142 = StringDecoder.decode(
                new byte[]{},
                237
        );
        public static String s143 = ByteArrayStringDecoder.decode(
                new byte[]{},
                158
        );
        public static String s144 = StringDecoder.decode(
                new byte[]{},
                215
        );
        public static String s145 = ByteArrayStringDecoder.decode(
                new byte[]{},
                181
        );

        public static String s146 = StringDecoder.decode(
                new byte[]{},
                51
        );
        public static String s147 = StringDecoder.decode(
                new byte[]{},
                164
        );
        public static String s148 = ByteArrayStringDecoder.decode(
                new byte[]{},
                96
        );
        public static String s149 = ByteArrayStringDecoder.decode(
                new byte[]{},
                247
        );
        public static String s150 = ByteArrayStringDecoder.decode(
                new byte[]{},
                204
        );

        public static String s151 = ByteArrayStringDecoder.decode(
                new byte[]{},
                74
        );
        public static String s152 = StringDecoder.decode(
                new byte[]{},
                244
        );
        public static String s153 = StringDecoder.decode(
                new byte[]{},
                160
        );
        public static String s154 = ByteArrayStringDecoder.decode(
                new byte[]{},
                53
        );
        public static String s155 = ByteArrayStringDecoder.decode(
                new byte[]{},
                222
        );

        public static String s156 = StringDecoder.decode(
                new byte[]{},
                169
        );
        public static String s157 = StringDecoder.decode(
                new byte[]{},
                248
        );
        public static String s158 = ByteArrayStringDecoder.decode(
                new byte[]{},
                66
        );
        public static String s159 = ByteArrayStringDecoder.decode(
                new byte[]{},
                96
        );
        public static String s160 = StringDecoder.decode(
                new byte[]{},
                107
        );

        public static String s161 = ByteArrayStringDecoder.decode(
                new byte[]{},
                173
        );
        public static String s162 = StringDecoder.decode(
                new byte[]{},
                193
        );
        public static String s163 = StringDecoder.decode(
                new byte[]{},
                111
        );
        public static String s164 = StringDecoder.decode(
                new byte[]{},
                255
        );
        public static String s165 = StringDecoder.decode(
                new byte[]{},
                247
        );

        public static String s166 = ByteArrayStringDecoder.decode(
                new byte[]{},
                94
        );
        public static String s167 = ByteArrayStringDecoder.decode(
                new byte[]{},
                161
        );
        public static String s168 = ByteArrayStringDecoder.decode(
                new byte[]{},
                104
        );
        public static String s169 = StringDecoder.decode(
                new byte[]{},
                61
        );
        public static String s170 = ByteArrayStringDecoder.decode(
                new byte[]{},
                2
        );

        public static String s171 = StringDecoder.decode(
                new byte[]{},
                9
        );
        public static String s172 = ByteArrayStringDecoder.decode(
                new byte[]{},
                84
        );
        public static String s173 = ByteArrayStringDecoder.decode(
                new byte[]{},
                51
        );
        public static String s174 = ByteArrayStringDecoder.decode(
                new byte[]{},
                212
        );
        public static String s175 = ByteArrayStringDecoder.decode(
                new byte[]{},
                162
        );

        public static String s176 = ByteArrayStringDecoder.decode(
                new byte[]{},
                141
        );
        public static String s177 = StringDecoder.decode(
                new byte[]{},
                118
        );
        public static String s178 = ByteArrayStringDecoder.decode(
                new byte[]{},
                186
        );
        public static String s179 = ByteArrayStringDecoder.decode(
                new byte[]{},
                60
        );
        public static String s180 = StringDecoder.decode(
                new byte[]{},
                3
        );

        public static String s181 = ByteArrayStringDecoder.decode(
                new byte[]{},
                4
        );
        public static String s182 = StringDecoder.decode(
                new byte[]{},
                233
        );
        public static String s183 = StringDecoder.decode(
                new byte[]{},
                221
        );
        public static String s184 = ByteArrayStringDecoder.decode(
                new byte[]{},
                109
        );
        public static String s185 = StringDecoder.decode(
                new byte[]{},
                107
        );

        public static String s186 = ByteArrayStringDecoder.decode(
                new byte[]{},
                237
        );
        public static String s187 = ByteArrayStringDecoder.decode(
                new byte[]{},
                47
        );
        public static String s188 = StringDecoder.decode(
                new byte[]{},
                63
        );
        public static String s189 = ByteArrayStringDecoder.decode(
                new byte[]{},
                199
        );
        public static String s190 = ByteArrayStringDecoder.decode(
                new byte[]{},
                241
        );

        public static String s191 = StringDecoder.decode(
                new byte[]{},
                95
        );
        public static String s192 = ByteArrayStringDecoder.decode(
                new byte[]{},
                183
        );
        public static String s193 = StringDecoder.decode(
                new byte[]{},
                32
        );
        public static String s194 = StringDecoder.decode(
                new byte[]{},
                185
        );
        public static String s195 = ByteArrayStringDecoder.decode(
                new byte[]{},
                232
        );

        public static String s196 = ByteArrayStringDecoder.decode(
                new byte[]{},
                130
        );
        public static String s197 = StringDecoder.decode(
                new byte[]{},
                100
        );
        public static String s198 = ByteArrayStringDecoder.decode(
                new byte[]{},
                79
        );
        public static String s199 = ByteArrayStringDecoder.decode(
                new byte[]{},
                231
        );
        public static String s200 = ByteArrayStringDecoder.decode(
                new byte[]{},
                128
        );

        public static String s201 = ByteArrayStringDecoder.decode(
                new byte[]{},
                108
        );
        public static String s202 = StringDecoder.decode(
                new byte[]{},
                100
        );
        public static String s203 = ByteArrayStringDecoder.decode(
                new byte[]{},
                13
        );
        public static String s204 = StringDecoder.decode(
                new byte[]{},
                247
        );
        public static String s205 = StringDecoder.decode(
                new byte[]{},
                172
        );

        public static String s206 = StringDecoder.decode(
                new byte[]{},
                202
        );
        public static String s207 = StringDecoder.decode(
                new byte[]{},
                74
        );
        public static String s208 = ByteArrayStringDecoder.decode(
                new byte[]{},
                210
        );
        public static String s209 = ByteArrayStringDecoder.decode(
                new byte[]{},
                174
        );
        public static String s210 = ByteArrayStringDecoder.decode(
                new byte[]{},
                208
        );

        public static String s211 = StringDecoder.decode(
                new byte[]{},
                132
        );
        /**
         * This is the last initializer of the group. Class initialization is complete only after
         * this call returns. The JVM's initialization lock then makes all 212 stored values
         * visible to every thread that later reads the class.
         */
        public static String s212 = StringDecoder.decode(
                new byte[]{},
                190
        );
    }

    /**
     * Holds eighteen fields: s6, s11 and s12 are null and the other fifteen are decoded. This
     * class initializes separately from StringConstants, so reading AdSceneSet.s1 makes only these
     * fifteen decoder calls and none of the 212 in the group above.
     */
    public static class AdSceneSet {
        public static String s1 = StringDecoder.decode(
                new byte[]{},
                245
        );
        public static String s2 = StringDecoder.decode(
                new byte[]{},
                138
        );
        public static String s3 = ByteArrayStringDecoder.decode(
                new byte[]{},
                72
        );
        public static String s4 = ByteArrayStringDecoder.decode(
                new byte[]{},
                9
        );
        public static String s5 = ByteArrayStringDecoder.decode(
                new byte[]{},
                172
        );
        /**
         * Set explicitly to null with no decoder call. Since the field is not final, it stays null
         * until other code assigns it, so readers must allow for null here.
         */
        public static String s6 = null;
        public static String s7 = StringDecoder.decode(
                new byte[]{},
                168
        );
        public static String s8 = StringDecoder.decode(
                new byte[]{},
                167
        );
        public static String s9 = StringDecoder.decode(
                new byte[]{},
                31
        );
        public static String s10 = StringDecoder.decode(
                new byte[]{},
                75
        );
        /**
         * s11 and s12 are also null, leaving two unset fields between s10 and s13. The decoded
         * fields on either side are still computed in textual order around them.
         */
        public static String s11 = null;
        public static String s12 = null;
        public static String s13 = StringDecoder.decode(
                new byte[]{},
                85
        );
        public static String s14 = StringDecoder.decode(
                new byte[]{},
                162
        );
        public static String s15 = ByteArrayStringDecoder.decode(
                new byte[]{},
                195
        );
        public static String s16 = ByteArrayStringDecoder.decode(
                new byte[]{},
                218
        );
        public static String s17 = StringDecoder.decode(
                new byte[]{},
                57
        );
        public static String s18 = StringDecoder.decode(
                new byte[]{},
                235
        );
    }

    /**
     * Has the same shape as AdSceneSet: s1 through s18, with null at s6, s11 and s12. Its decoder
     * choices and int arguments differ, so none of its values can be assumed equal to the
     * AdSceneSet field of the same name. Initializing this class makes its own fifteen decoder
     * calls, independent of the other groups.
     */
    public static class ExtraStrings {
        /**
         * Makes the same call as StringConstants.s120, ByteArrayStringDecoder.decode with 228.
         * Because the two fields live in different classes, each call runs only when its own class
         * is first used, and either one can run without the other.
         */
        public static String s1 = ByteArrayStringDecoder.decode(
                new byte[]{},
                228
        );
        public static String s2 = ByteArrayStringDecoder.decode(
                new byte[]{},
                231
        );
        public static String s3 = StringDecoder.decode(
                new byte[]{},
                20
        );
        public static String s4 = StringDecoder.decode(
                new byte[]{},
                75
        );
        public static String s5 = StringDecoder.decode(
                new byte[]{},
                204
        );
        /**
         * Null, matching the null position in AdSceneSet. No decoder call is made for it, and it
         * stays null until other code assigns it.
         */
        public static String s6 = null;
        public static String s7 = ByteArrayStringDecoder.decode(
                new byte[]{},
                68
        );
        public static String s8 = ByteArrayStringDecoder.decode(
                new byte[]{},
                170
        );
        public static String s9 = StringDecoder.decode(
                new byte[]{},
                150
        );
        public static String s10 = ByteArrayStringDecoder.decode(
                new byte[]{},
                248
        );
        /**
         * s11 and s12 are null here just as in AdSceneSet, so the two groups line up slot for slot
         * in their unset fields.
         */
        public static String s11 = null;
        public static String s12 = null;
        public static String s13 = StringDecoder.decode(
                new byte[]{},
                33
        );
        public static String s14 = StringDecoder.decode(
                new byte[]{},
                6
        );
        public static String s15 = ByteArrayStringDecoder.decode(
                new byte[]{},
                169
        );
        public static String s16 = ByteArrayStringDecoder.decode(
                new byte[]{},
                89
        );
        public static String s17 = ByteArrayStringDecoder.decode(
                new byte[]{},
                154
        );
        public static String s18 = ByteArrayStringDecoder.decode(
                new byte[]{},
                122
        );
    }

    /**
     * Holds ten fields: eight are decoded, and s7 and s8 are set to an empty literal rather than
     * null. The first access to any field makes the eight decoder calls, s1 through s6 and then s9
     * and s10. Unlike the null fields in the two groups above, s7 and s8 can be dereferenced right
     * away.
     */
    public static class LoadConfig {
        public static String s1 = ByteArrayStringDecoder.decode(
                new byte[]{},
                134
        );
        public static String s2 = ByteArrayStringDecoder.decode(
                new byte[]{},
                51
        );
        public static String s3 = StringDecoder.decode(
                new byte[]{},
                167
        );
        public static String s4 = ByteArrayStringDecoder.decode(
                new byte[]{},
                16
        );
        public static String s5 = ByteArrayStringDecoder.decode(
                new byte[]{},
                208
        );
        public static String s6 = StringDecoder.decode(
                new byte[]{},
                10
        );
        /**
         * Assigned from a literal, with no decoder call. Because the field is not final, the
         * assignment still runs during class initialization in its textual place and is not folded
         * into callers, so later writes by other code are seen by readers.
         */
        public static String s7 = "";
        public static String s8 = "";
        /**
         * Decoding resumes after the two literal fields. The s9 and s10 calls run after s1 through
         * s6 have already been stored, and they are the last values computed before this class's
         * initialization completes.
         */
        public static String s9 = StringDecoder.decode(
                new byte[]{},
                102
        );
        public static String s10 = StringDecoder.decode(
                new byte[]{},
                179
        );
    }
}
