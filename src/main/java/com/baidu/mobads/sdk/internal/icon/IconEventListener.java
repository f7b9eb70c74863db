/*
 * Answers icon lookups for an ad event by mapping a name string from the event's data map to a
 * drawable resource id from com.baidu.mobads.proxy.R, and writing that id back into the same map.
 * run reads the event type and the name, picks one of four resolver methods by comparing the type
 * with decoded string constants, and stores whatever that resolver returns under a result key.
 * Only resolveDrawableId holds a name-to-drawable table. The event's data map is the only state
 * shared with the caller, who reads the result from it after run returns. EventKeys gathers public
 * decoded string constants.
 */
package com.baidu.mobads.sdk.internal.icon;

import shield.crypt.runtime.text.codec.StringDecoder;

import com.guard.strings.decoding.TextDecoder;
import com.baidu.mobads.proxy.R;
import com.baidu.mobads.sdk.api.IOAdEvent;
import com.baidu.mobads.sdk.api.IOAdEventListener;

import java.util.Map;

/**
 * Holds no instance fields, so one instance can handle any number of events, and all per-call
 * input and output lives in the event's data map.
 */
public class IconEventListener implements IOAdEventListener {

    /**
     * Resolver that run selects for the second event type; whatever it returns, including null, is
     * written unchanged to the data map under the result key.
     */
    private Integer resolveAltIconB(String rId) {
        Integer drawableId = null;
        return drawableId;
    }

    /**
     * Resolver that run selects for the third event type; its return value goes straight into the
     * data map, so a null result becomes a null entry rather than a missing one.
     */
    private Integer resolveAltIconC(String rId) {
        Integer drawableId = null;
        return drawableId;
    }

    /**
     * Resolver that run selects for the fourth event type, with the same contract as the other
     * resolvers: a boxed drawable id, or null when there is nothing to report.
     */
    private Integer resolveAltIconD(String rId) {
        Integer drawableId = null;
        return drawableId;
    }

    /**
     * Walks one if/else chain, comparing rId with a decoded constant in each branch and returning
     * the boxed R.drawable id of the first branch that matches, or null if none matches. Because
     * the constant is the receiver of equals, a null rId matches no branch as long as each decoded
     * value is a String, since String.equals(null) is false, so a missing name falls through to
     * null instead of throwing. Order matters: if two branches decode to equal strings, only the
     * earlier one can ever be returned.
     */
    private Integer resolveDrawableId(String rId) {
        // Each constant is decoded at the moment of comparison, so a call decodes every constant
        // up to the matching branch. For example, a name matching the tenth branch costs ten
        // decodes, and a name that matches nothing costs a decode for every branch in the chain.
        if (TextDecoder.decode(new byte[]{}, 243).equals(rId)) {
            return R.drawable.bd_bg_blur_white;
        } else if (StringDecoder.decode(new byte[]{}, 209).equals(rId)) {
            return R.drawable.bd_bg_app_icon;
        } else if (StringDecoder.decode(new byte[]{}, 108).equals(rId)) {
            return R.drawable.bd_bg_hot_recommendation;
        } else if (StringDecoder.decode(new byte[]{}, 239).equals(rId)) {
            return R.drawable.bd_bg_black_round_rectangle;
        } else if (StringDecoder.decode(new byte[]{}, 231).equals(rId)) {
            return R.drawable.bd_bg_red_rect;
        } else if (StringDecoder.decode(new byte[]{}, 115).equals(rId)) {
            return R.drawable.bd_bg_red_circle;
        } else if (StringDecoder.decode(new byte[]{}, 245).equals(rId)) {
            return R.drawable.bd_bg_red_ribbon_rect;
        } else if (StringDecoder.decode(new byte[]{}, 146).equals(rId)) {
            return R.drawable.bd_bg_red_ribbon_circle;
        } else if (TextDecoder.decode(new byte[]{}, 62).equals(rId)) {
            return R.drawable.bd_ic_video_play;
        } else if (TextDecoder.decode(new byte[]{}, 103).equals(rId)) {
            return R.drawable.bd_ic_stars;
        } else if (TextDecoder.decode(new byte[]{}, 58).equals(rId)) {
            return R.drawable.bd_ic_fallback;
        } else if (StringDecoder.decode(new byte[]{}, 127).equals(rId)) {
            return R.drawable.bd_ic_guide_circle;
        } else if (StringDecoder.decode(new byte[]{}, 170).equals(rId)) {
            return R.drawable.bd_ic_guide_finger;
        } else if (TextDecoder.decode(new byte[]{}, 176).equals(rId)) {
            return R.drawable.bd_ic_white_play;
        } else if (StringDecoder.decode(new byte[]{}, 192).equals(rId)) {
            return R.drawable.bd_ic_white_pause;
        } else if (TextDecoder.decode(new byte[]{}, 69).equals(rId)) {
            return R.drawable.bd_ic_white_apo;
        } else if (TextDecoder.decode(new byte[]{}, 179).equals(rId)) {
            return R.drawable.bd_ic_white_dl;
        } else if (TextDecoder.decode(new byte[]{}, 242).equals(rId)) {
            return R.drawable.bd_ic_white_link;
        } else if (TextDecoder.decode(new byte[]{}, 1).equals(rId)) {
            return R.drawable.bd_ic_white_fullscreen_shrink;
        } else if (TextDecoder.decode(new byte[]{}, 200).equals(rId)) {
            return R.drawable.bd_ic_white_fullscreen_stretch;
        } else if (StringDecoder.decode(new byte[]{}, 179).equals(rId)) {
            return R.drawable.bd_ic_black_cross;
        } else if (StringDecoder.decode(new byte[]{}, 219).equals(rId)) {
            return R.drawable.bd_ic_white_cross_dark_round;
        } else if (TextDecoder.decode(new byte[]{}, 242).equals(rId)) {
            return R.drawable.bd_rsp_big_red_heart;
        } else if (TextDecoder.decode(new byte[]{}, 216).equals(rId)) {
            return R.drawable.bd_rsp_small_red_heart;
        } else if (StringDecoder.decode(new byte[]{}, 222).equals(rId)) {
            return R.drawable.bd_ic_gray_cross;
        } else if (TextDecoder.decode(new byte[]{}, 39).equals(rId)) {
            return R.drawable.bd_ic_light_gray_cross;
        } else if (StringDecoder.decode(new byte[]{}, 218).equals(rId)) {
            return R.drawable.bd_ic_white_cross;
        } else if (TextDecoder.decode(new byte[]{}, 44).equals(rId)) {
            return R.drawable.bd_ic_gray_complaints;
        } else if (TextDecoder.decode(new byte[]{}, 45).equals(rId)) {
            return R.drawable.bd_ic_gray_low_quality;
        } else if (TextDecoder.decode(new byte[]{}, 234).equals(rId)) {
            return R.drawable.bd_ic_gray_repeat;
        } else if (TextDecoder.decode(new byte[]{}, 10).equals(rId)) {
            return R.drawable.bd_ic_gray_unlike;
        } else if (TextDecoder.decode(new byte[]{}, 26).equals(rId)) {
            return R.drawable.bd_ic_white_ad_logo_gray_bg;
        } else if (StringDecoder.decode(new byte[]{}, 21).equals(rId)) {
            return R.drawable.bd_ic_white_bqt_logo_gray_bg;
        } else if (StringDecoder.decode(new byte[]{}, 17).equals(rId)) {
            return R.drawable.bd_ic_white_shake_gesture;
        } else if (TextDecoder.decode(new byte[]{}, 26).equals(rId)) {
            return R.drawable.bd_ic_arrow_up;
        } else if (TextDecoder.decode(new byte[]{}, 168).equals(rId)) {
            return R.drawable.bd_ic_blue_no_ad;
        } else if (TextDecoder.decode(new byte[]{}, 220).equals(rId)) {
            return R.drawable.bd_ic_fallback_gray;
        } else if (TextDecoder.decode(new byte[]{}, 15).equals(rId)) {
            return R.drawable.bd_ic_gift_box;
        } else if (TextDecoder.decode(new byte[]{}, 2).equals(rId)) {
            return R.drawable.bd_ic_gift_ribbon;
        } else if (TextDecoder.decode(new byte[]{}, 171).equals(rId)) {
            return R.drawable.bd_ic_gold_star;
        } else if (TextDecoder.decode(new byte[]{}, 57).equals(rId)) {
            return R.drawable.bd_ic_gray_left_quot;
        } else if (TextDecoder.decode(new byte[]{}, 82).equals(rId)) {
            return R.drawable.bd_ic_gray_right_quot;
        } else if (StringDecoder.decode(new byte[]{}, 145).equals(rId)) {
            return R.drawable.bd_ic_gray_star;
        } else if (TextDecoder.decode(new byte[]{}, 154).equals(rId)) {
            return R.drawable.bd_ic_half_gold_star;
        } else if (StringDecoder.decode(new byte[]{}, 73).equals(rId)) {
            return R.drawable.bd_ic_orange_cross;
        } else if (TextDecoder.decode(new byte[]{}, 112).equals(rId)) {
            return R.drawable.bd_ic_twist_phone;
        } else if (TextDecoder.decode(new byte[]{}, 101).equals(rId)) {
            return R.drawable.bd_ic_white_ad_logo;
        } else if (StringDecoder.decode(new byte[]{}, 111).equals(rId)) {
            return R.drawable.bd_ic_white_answer_error;
        } else if (TextDecoder.decode(new byte[]{}, 5).equals(rId)) {
            return R.drawable.bd_ic_white_answer_right;
        } else if (TextDecoder.decode(new byte[]{}, 119).equals(rId)) {
            return R.drawable.bd_ic_white_cross_in_circle;
        } else if (TextDecoder.decode(new byte[]{}, 230).equals(rId)) {
            return R.drawable.bd_ic_black_arrow_left;
        } else if (TextDecoder.decode(new byte[]{}, 251).equals(rId)) {
            return R.drawable.bd_ic_black_three_points;
        } else if (StringDecoder.decode(new byte[]{}, 90).equals(rId)) {
            return R.drawable.bd_ic_gray_ad;
        } else if (StringDecoder.decode(new byte[]{}, 230).equals(rId)) {
            return R.drawable.bd_ic_gray_ad_logo;
        } else if (TextDecoder.decode(new byte[]{}, 184).equals(rId)) {
            return R.drawable.bd_ic_gray_bqt_logo;
        } else if (StringDecoder.decode(new byte[]{}, 58).equals(rId)) {
            return R.drawable.bd_ic_gray_cross_black_round;
        } else if (TextDecoder.decode(new byte[]{}, 165).equals(rId)) {
            return R.drawable.bd_ic_gray_cross_white_oval;
        } else if (StringDecoder.decode(new byte[]{}, 72).equals(rId)) {
            return R.drawable.bd_ic_gray_logo;
        } else if (StringDecoder.decode(new byte[]{}, 221).equals(rId)) {
            return R.drawable.bd_ic_slide_arrow_duplicate;
        } else if (StringDecoder.decode(new byte[]{}, 18).equals(rId)) {
            return R.drawable.bd_ic_slide_arrow_point;
        } else if (StringDecoder.decode(new byte[]{}, 42).equals(rId)) {
            return R.drawable.bd_ic_white_ad_gray_bg;
        } else if (TextDecoder.decode(new byte[]{}, 3).equals(rId)) {
            return R.drawable.bd_ic_white_arrow_left;
        } else if (TextDecoder.decode(new byte[]{}, 161).equals(rId)) {
            return R.drawable.bd_ic_white_arrow_right;
        } else if (TextDecoder.decode(new byte[]{}, 11).equals(rId)) {
            return R.drawable.bd_ic_white_bqt_gray_bg;
        } else if (TextDecoder.decode(new byte[]{}, 219).equals(rId)) {
            return R.drawable.bd_ic_white_bqt_logo;
        } else if (TextDecoder.decode(new byte[]{}, 182).equals(rId)) {
            return R.drawable.bd_ic_white_comments;
        } else if (StringDecoder.decode(new byte[]{}, 246).equals(rId)) {
            return R.drawable.bd_ic_white_cross_circle_shadow;
        } else if (TextDecoder.decode(new byte[]{}, 164).equals(rId)) {
            return R.drawable.bd_ic_white_finger_shadow;
        } else if (StringDecoder.decode(new byte[]{}, 135).equals(rId)) {
            return R.drawable.bd_ic_white_logo;
        } else if (TextDecoder.decode(new byte[]{}, 160).equals(rId)) {
            return R.drawable.bd_ic_white_logo_gray_bg;
        } else if (StringDecoder.decode(new byte[]{}, 184).equals(rId)) {
            return R.drawable.bd_ic_white_pause_gray_round;
        } else if (StringDecoder.decode(new byte[]{}, 141).equals(rId)) {
            return R.drawable.bd_ic_white_replay;
        } else if (StringDecoder.decode(new byte[]{}, 105).equals(rId)) {
            return R.drawable.bd_ic_white_replay_gray_round;
        } else if (TextDecoder.decode(new byte[]{}, 163).equals(rId)) {
            return R.drawable.bd_ic_white_speed075;
        } else if (StringDecoder.decode(new byte[]{}, 148).equals(rId)) {
            return R.drawable.bd_ic_white_speed100;
        } else if (StringDecoder.decode(new byte[]{}, 134).equals(rId)) {
            return R.drawable.bd_ic_white_speed125;
        } else if (TextDecoder.decode(new byte[]{}, 125).equals(rId)) {
            return R.drawable.bd_ic_white_speed150;
        } else if (TextDecoder.decode(new byte[]{}, 29).equals(rId)) {
            return R.drawable.bd_ic_white_speed175;
        } else if (StringDecoder.decode(new byte[]{}, 201).equals(rId)) {
            return R.drawable.bd_ic_white_speed200;
        } else if (TextDecoder.decode(new byte[]{}, 146).equals(rId)) {
            return R.drawable.bd_ic_white_three_points;
        } else if (StringDecoder.decode(new byte[]{}, 86).equals(rId)) {
            return R.drawable.bd_ic_white_voice;
        } else if (TextDecoder.decode(new byte[]{}, 86).equals(rId)) {
            return R.drawable.bd_ic_white_voice_mute;
        } else if (StringDecoder.decode(new byte[]{}, 30).equals(rId)) {
            return R.drawable.bd_ic_yellow_dl_black_bg;
        } else if (StringDecoder.decode(new byte[]{}, 90).equals(rId)) {
            return R.drawable.bd_ic_yellow_lp_black_bg;
        }
        // Reached when no branch matched. run stores this null in the data map, so callers must
        // treat a null result as "no drawable for this name".
        return null;
    }

    // Looks up the drawable for the name carried in the event data and writes the result back into it.
    @Override
    public void run(IOAdEvent event) {
        // A null event ends the call with nothing written, so no result key is added to any map in
        // that case.
        if (event == null)
            return;
        String eventType = event.getType();
        // The same map is read for input and written for output, so it must be non-null and
        // mutable. A null map makes the next get throw NullPointerException, and a map that
        // rejects put throws UnsupportedOperationException at the final put.
        Map<String, Object> eventData = event.getData();
        // The name is cast to String, so a non-String value under this key throws
        // ClassCastException. An absent key gives a null rId, which the resolvers treat as "no
        // match".
        String rId = (String) eventData.get(TextDecoder.decode(new byte[]{}, 119));
        // Starts as null so that an event type matching none of the four branches still writes a
        // defined value, null, under the result key.
        Integer drawableId = null;

        // The decoded constant is the receiver of equals, so a null event type matches no branch
        // and the result stays null. Like the table in resolveDrawableId, these constants are
        // decoded on every call.
        if (TextDecoder.decode(new byte[]{}, 221).equals(eventType)) {
            drawableId = resolveDrawableId(rId);
        } else if (StringDecoder.decode(new byte[]{}, 126).equals(eventType)) {
            drawableId = resolveAltIconB(rId);
        } else if (TextDecoder.decode(new byte[]{}, 177).equals(eventType)) {
            drawableId = resolveAltIconC(rId);
        } else if (StringDecoder.decode(new byte[]{}, 37).equals(eventType)) {
            drawableId = resolveAltIconD(rId);
        }

        // The only output channel, since run returns void. It always runs for a non-null event and
        // overwrites any earlier value under the result key. Example: if the type matches the
        // first branch and rId equals the constant for bd_bg_red_circle, the map ends up holding
        // that drawable id.
        eventData.put(TextDecoder.decode(new byte[]{}, 25), drawableId);
    }

    /**
     * Each field is computed by a method call, so none is a compile-time constant. Reading any one
     * field initialises EventKeys and runs every decode below, top to bottom. An exception thrown
     * by a decoder at that point surfaces as ExceptionInInitializerError, and later accesses to
     * the class then fail with NoClassDefFoundError.
     */
    public static class EventKeys {
        /**
         * Each value is decoded once during class initialisation and then shared as an ordinary
         * String. Unlike the comparisons in the methods above, reading it later costs no further
         * decoding.
         */
        public static final String eventKeyA = TextDecoder.decode(new byte[]{}, 53);
        public static final String eventKeyB = StringDecoder.decode(new byte[]{}, 204);
        public static final String eventKeyC = StringDecoder.decode(new byte[]{}, 106);
        public static final String eventKeyD = TextDecoder.decode(new byte[]{}, 210);
        public static final String eventKeyE = StringDecoder.decode(new byte[]{}, 241);
        public static final String eventKeyF = StringDecoder.decode(new byte[]{}, 74);
        public static final String eventKeyG = StringDecoder.decode(new byte[]{}, 173);
        public static final String eventKeyH = TextDecoder.decode(new byte[]{}, 245);
        public static final String eventKeyI = TextDecoder.decode(new byte[]{}, 139);
        public static final String eventKeyJ = TextDecoder.decode(new byte[]{}, 159);
        public static final String eventKeyK = TextDecoder.decode(new byte[]{}, 110);
        public static final String eventKeyL = StringDecoder.decode(new byte[]{}, 76);
        public static final String eventKeyM = TextDecoder.decode(new byte[]{}, 188);
        public static final String eventKeyN = TextDecoder.decode(new byte[]{}, 127);
        public static final String eventKeyO = StringDecoder.decode(new byte[]{}, 212);
        public static final String eventKeyP = TextDecoder.decode(new byte[]{}, 63);
        public static final String eventKeyQ = StringDecoder.decode(new byte[]{}, 219);
        public static final String eventKeyR = TextDecoder.decode(new byte[]{}, 93);
        public static final String eventKeyS = StringDecoder.decode(new byte[]{}, 193);
        public static final String eventKeyT = TextDecoder.decode(new byte[]{}, 27);
        public static final String eventKeyU = StringDecoder.decode(new byte[]{}, 59);
        public static final String eventKeyV = StringDecoder.decode(new byte[]{}, 221);
        public static final String eventKeyW = StringDecoder.decode(new byte[]{}, 97);
        public static final String eventKeyX = TextDecoder.decode(new byte[]{}, 16);
        public static final String eventKeyY = TextDecoder.decode(new byte[]{}, 168);
        public static final String eventKeyZ = StringDecoder.decode(new byte[]{}, 9);
        /**
         * The numbered fields follow the same pattern as the lettered ones. Naming carries no
         * meaning for initialisation beyond declaration order, which only sets the order in which
         * the decodes run.
         */
        public static final String eventKey01 = TextDecoder.decode(new byte[]{}, 30);
        public static final String eventKey02 = StringDecoder.decode(new byte[]{}, 175);
        public static final String eventKey03 = StringDecoder.decode(new byte[]{}, 102);
        public static final String eventKey04 = StringDecoder.decode(new byte[]{}, 100);
        public static final String eventKey05 = StringDecoder.decode(new byte[]{}, 146);
        public static final String eventKey06 = TextDecoder.decode(new byte[]{}, 22);
        public static final String eventKey07 = StringDecoder.decode(new byte[]{}, 12);
        public static final String eventKey08 = StringDecoder.decode(new byte[]{}, 95);
        public static final String eventKey09 = TextDecoder.decode(new byte[]{}, 245);
        public static final String eventKey10 = TextDecoder.decode(new byte[]{}, 194);
        public static final String eventKey11 = StringDecoder.decode(new byte[]{}, 186);
        public static final String eventKey12 = StringDecoder.decode(new byte[]{}, 72);
        public static final String eventKey13 = StringDecoder.decode(new byte[]{}, 222);
        public static final String eventKey14 = TextDecoder.decode(new byte[]{}, 143);
        public static final String eventKey15 = TextDecoder.decode(new byte[]{}, 110);
        public static final String eventKey16 = TextDecoder.decode(new byte[]{}, 40);
        public static final String eventKey17 = TextDecoder.decode(new byte[]{}, 20);
        public static final String eventKey18 = StringDecoder.decode(new byte[]{}, 155);
        public static final String eventKey19 = TextDecoder.decode(new byte[]{}, 233);
        public static final String eventKey20 = StringDecoder.decode(new byte[]{}, 126);
        public static final String eventKey21 = TextDecoder.decode(new byte[]{}, 217);
        public static final String eventKey22 = TextDecoder.decode(new byte[]{}, 172);
        public static final String eventKey23 = StringDecoder.decode(new byte[]{}, 209);
        public static final String eventKey24 = TextDecoder.decode(new byte[]{}, 66);
        public static final String eventKey25 = TextDecoder.decode(new byte[]{}, 153);
        public static final String eventKey26 = TextDecoder.decode(new byte[]{}, 219);
        public static final String eventKey27 = TextDecoder.decode(new byte[]{}, 247);
        public static final String eventKey28 = StringDecoder.decode(new byte[]{}, 41);
        public static final String eventKey29 = StringDecoder.decode(new byte[]{}, 199);
        public static final String eventKey30 = StringDecoder.decode(new byte[]{}, 33);
        public static final String eventKey31 = StringDecoder.decode(new byte[]{}, 189);
        public static final String eventKey32 = StringDecoder.decode(new byte[]{}, 167);
        public static final String eventKey33 = StringDecoder.decode(new byte[]{}, 175);
        public static final String eventKey34 = StringDecoder.decode(new byte[]{}, 161);
        public static final String eventKey35 = TextDecoder.decode(new byte[]{}, 251);
        public static final String eventKey36 = StringDecoder.decode(new byte[]{}, 43);
        public static final String eventKey37 = TextDecoder.decode(new byte[]{}, 158);
        public static final String eventKey38 = TextDecoder.decode(new byte[]{}, 23);
        public static final String eventKey39 = TextDecoder.decode(new byte[]{}, 239);
        public static final String eventKey40 = StringDecoder.decode(new byte[]{}, 140);
        public static final String eventKey41 = StringDecoder.decode(new byte[]{}, 136);
        public static final String eventKey42 = TextDecoder.decode(new byte[]{}, 79);
        public static final String eventKey43 = StringDecoder.decode(new byte[]{}, 245);
        public static final String eventKey44 = StringDecoder.decode(new byte[]{}, 232);
        public static final String eventKey45 = TextDecoder.decode(new byte[]{}, 18);
        public static final String eventKey46 = TextDecoder.decode(new byte[]{}, 76);
        public static final String eventKey47 = StringDecoder.decode(new byte[]{}, 21);
        public static final String eventKey48 = TextDecoder.decode(new byte[]{}, 13);
        public static final String eventKey49 = StringDecoder.decode(new byte[]{}, 104);
        public static final String eventKey50 = StringDecoder.decode(new byte[]{}, 174);
        public static final String eventKey51 = StringDecoder.decode(new byte[]{}, 38);
        public static final String eventKey52 = StringDecoder.decode(new byte[]{}, 164);
        public static final String eventKey53 = TextDecoder.decode(new byte[]{}, 174);
        public static final String eventKey54 = TextDecoder.decode(new byte[]{}, 252);
        public static final String eventKey55 = StringDecoder.decode(new byte[]{}, 147);
        public static final String eventKey56 = TextDecoder.decode(new byte[]{}, 175);
        public static final String eventKey57 = StringDecoder.decode(new byte[]{}, 1);
        /**
         * Adding a field here adds one more decode to class initialisation. Reordering fields
         * changes only the order in which the decodes run, not the value any field receives.
         */
        public static final String eventKey58 = TextDecoder.decode(new byte[]{}, 201);
    }
}
