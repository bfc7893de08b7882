/*
 * Holds one shared instance of each composable block used by the recorder UI. Most blocks draw a
 * single fixed text label; one applies the app theme around the app root, one emits nothing, and
 * one renders the recorder screen with sample data and callbacks that do nothing. Each block is
 * created once with composableLambdaInstance when the object initializes, stored in a private
 * field, and handed out by a matching getter, so every caller receives the same function object on
 * every composition. Inside each block, control always runs the same way: record source
 * information, ask the composer whether the body must run, wrap the body in optional trace events,
 * and otherwise skip to the end of the group so the earlier output stays.
 */
package com.example.aidictaphone

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.composableLambdaInstance
import com.example.aidictaphone.ui.theme.AIDictaphoneTheme

// Shared composable lambdas used by MainActivity.kt.
internal object `ComposableSingletons$MainActivityKt` {
    /**
     * Key 355311063 matches the digits in the field name, and every field below follows the same
     * pattern, with a leading underscore in the name standing for a negative key such as
     * -715495418. The false flag creates the instance untracked. None of these blocks captures
     * local values, so nothing inside them changes in a way that would need tracking. This block
     * takes only a Composer and the changed flags, which is the shape a plain content slot
     * expects.
     */
    private val lambda355311063: Function2<Composer, Int, Unit> = composableLambdaInstance(
        355311063,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C106@4141L13:MainActivity.kt#rb7pek")
        // shouldExecute runs the body when its first argument is true or when the composer is not
        // skipping. For changed = 2, 2 and 3 gives 2, so the comparison is false and a skipping
        // composer lands in the else branch. For changed = 0, 0 and 3 gives 0, which is not 2, so
        // the body runs. The second argument passes only bit 0 of changed through.
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            // Trace calls are guarded so they do no work when no trace is recording. The start
            // here is matched by traceEventEnd after the body, and it is passed the same key as
            // the instance, so trace entries line up with this block.
            if (isTraceInProgress()) {
                traceEventStart(
                    355311063,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$355311063.<anonymous> (MainActivity.kt:106)",
                )
            }
            // Passes 0 as RecorderApp's changed value, so no bit is set for it. Whatever it
            // renders comes from RecorderApp's own code, since this block supplies no data.
            RecorderApp(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping leaves the group's earlier output in place, so the app root is not called
            // again on a pass where nothing requires it.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Theme wrapper around the block in lambda355311063. The content handed to AIDictaphoneTheme
     * is that shared field, not a fresh lambda, so the theme receives the same content object
     * every time this block runs.
     */
    private val lambda_715495418: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -715495418,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C105@4105L63:MainActivity.kt#rb7pek")
        // Same gate as the root block with other numbers. For changed = 6, 6 and 3 gives 2, so the
        // body may be skipped. For changed = 1, the result is 1, so the body runs, and bit 0 is
        // also handed on as the flags argument.
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -715495418,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-715495418.<anonymous> (MainActivity.kt:105)",
                )
            }
            // Both Boolean arguments are literal false, so nothing at runtime changes what the
            // theme receives here. The content slot is always the shared root block.
            AIDictaphoneTheme(false, false, lambda355311063, composer, 384, 3)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // On a skipped pass, AIDictaphoneTheme is not called at all, and the themed tree from
            // the previous pass stays as it was.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Draws a single-character symbol label in the theme's titleLarge style. The style is read
     * from MaterialTheme each time the body runs, so it follows whatever typography the
     * surrounding theme provides.
     */
    private val lambda1707394835: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1707394835,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C1402@51625L10,1400@51537L131:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1707394835,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$1707394835.<anonymous> (MainActivity.kt:1400)",
                )
            }
            // Unlike the plain labels, this call fills the style argument and ends with 131070
            // instead of 262142. Every other argument keeps the same literals the plain labels
            // use.
            Text("\u2699", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.typography.titleLarge, composer, 6, 0, 131070)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * First of the row-scoped labels. The RowScope receiver is ignored, so the text gets no
     * row-specific modifier. lambda1271806889 draws exactly the same text, and each is kept as its
     * own instance under its own key.
     */
    private val lambda2112331998: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        2112331998,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C1544@56804L21:MainActivity.kt#rb7pek")
        // Row-scoped blocks test a different mask. For changed = 16, 16 and 0x11 gives 16, so a
        // skipping composer skips. For changed = 17 the result is 17, and for changed = 0 it is 0;
        // both differ from 16, so the body runs.
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2112331998,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$2112331998.<anonymous> (MainActivity.kt:1544)",
                )
            }
            // The label literal is the only argument that varies between plain labels. The rest of
            // the call, including the trailing 6, 0 and 262142, repeats unchanged from one label
            // to the next.
            Text("\u0417\u0430\u043f\u0438\u0441\u0438", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped label keeps its previous output, which was drawn from the same fixed
            // literal, so skipping never shows stale text.
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Same body as lambda2112331998. The separate key gives it an independent group, so each call
     * site owns its own slot and trace entry.
     */
    private val lambda1271806889: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1271806889,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C1552@57069L21:MainActivity.kt#rb7pek")
        // For changed = 1, 1 and 0x11 gives 1, which is not 16, so this body runs. Bit 0 goes on
        // as the flags argument either way.
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1271806889,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$1271806889.<anonymous> (MainActivity.kt:1552)",
                )
            }
            Text("\u0417\u0430\u043f\u0438\u0441\u0438", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label whose text is repeated exactly by lambda774117984.
     */
    private val lambda1064896085: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1064896085,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C1562@57370L26:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1064896085,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$1064896085.<anonymous> (MainActivity.kt:1562)",
                )
            }
            Text("\u041f\u043b\u0430\u043d\u0438\u0440\u043e\u0432\u0449\u0438\u043a", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Same literal as lambda1064896085 under a different key. Editing that wording means changing
     * both blocks.
     */
    private val lambda774117984: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        774117984,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C1570@57637L26:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    774117984,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$774117984.<anonymous> (MainActivity.kt:1570)",
                )
            }
            Text("\u041f\u043b\u0430\u043d\u0438\u0440\u043e\u0432\u0449\u0438\u043a", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label. The same literal reappears in lambda1960265824, lambda_1598653955,
     * lambda_2000864778 and lambda_1671334284, so changing this wording means editing all five
     * copies.
     */
    private val lambda_784086988: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -784086988,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C1746@63777L22:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -784086988,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-784086988.<anonymous> (MainActivity.kt:1746)",
                )
            }
            Text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Plain content block drawing one label. It has no RowScope parameter, so it fits slots typed
     * as a two-argument composable function.
     */
    private val lambda811027789: Function2<Composer, Int, Unit> = composableLambdaInstance(
        811027789,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C1683@60939L24:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    811027789,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$811027789.<anonymous> (MainActivity.kt:1683)",
                )
            }
            Text("\u041d\u0430\u0441\u0442\u0440\u043e\u0439\u043a\u0438", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Row-scoped label drawn with all default Text settings. Only the literal and the same
     * trailing integers the plain labels share are passed.
     */
    private val lambda_46043466: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -46043466,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C1959@70852L20:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -46043466,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-46043466.<anonymous> (MainActivity.kt:1959)",
                )
            }
            Text("\u041f\u0440\u043e\u043c\u0442", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Plain content block whose literal is unescaped Latin text, unlike the escaped labels around
     * it.
     */
    private val lambda607240304: Function2<Composer, Int, Unit> = composableLambdaInstance(
        607240304,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2005@72107L29:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    607240304,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$607240304.<anonymous> (MainActivity.kt:2005)",
                )
            }
            Text("OpenAI API key", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Row-scoped label whose literal mixes escaped characters with plain Latin text. The whole
     * string is passed as one constant, with no formatting at runtime.
     */
    private val lambda_1900914790: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1900914790,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2012@72347L32:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1900914790,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1900914790.<anonymous> (MainActivity.kt:2012)",
                )
            }
            Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c API key", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Plain content block with a fixed label, built the same way as lambda607240304.
     */
    private val lambda_1786580473: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1786580473,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2029@72814L28:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1786580473,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1786580473.<anonymous> (MainActivity.kt:2029)",
                )
            }
            Text("\u0422\u043e\u043a\u0435\u043d \u0441\u0435\u0440\u0432\u0435\u0440\u0430", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Row-scoped label whose literal begins with the whole text of lambda_1994453502 and then
     * continues. The two are independent constants.
     */
    private val lambda1647994545: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1647994545,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2036@73058L38:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1647994545,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$1647994545.<anonymous> (MainActivity.kt:2036)",
                )
            }
            Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0442\u043e\u043a\u0435\u043d \u0441\u0435\u0440\u0432\u0435\u0440\u0430", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Plain content block with one fixed label. Its gate uses the two-argument mask, since it has
     * no RowScope parameter.
     */
    private val lambda1067275272: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1067275272,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2056@73640L28:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1067275272,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$1067275272.<anonymous> (MainActivity.kt:2056)",
                )
            }
            Text("\u0410\u0434\u0440\u0435\u0441 \u0441\u0435\u0440\u0432\u0435\u0440\u0430", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Row-scoped label. lambda_184790216, lambda1859800042 and lambda1559028337 carry the
     * identical literal, so this text exists in four places.
     */
    private val lambda_1994453502: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1994453502,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2076@74360L24:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1994453502,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1994453502.<anonymous> (MainActivity.kt:2076)",
                )
            }
            Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label whose literal is not repeated by any other block in this object.
     */
    private val lambda805994041: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        805994041,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2082@74557L24:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    805994041,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$805994041.<anonymous> (MainActivity.kt:2082)",
                )
            }
            Text("\u041f\u0440\u043e\u0432\u0435\u0440\u0438\u0442\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label whose literal continues in plain Latin text after its escaped part. The
     * block only displays the string and does nothing with its content.
     */
    private val lambda_605102562: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -605102562,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2089@74741L42:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -605102562,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-605102562.<anonymous> (MainActivity.kt:2089)",
                )
            }
            Text("\u0421\u0431\u0440\u043e\u0441\u0438\u0442\u044c \u043d\u0430 notes-server.example", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Emits no UI. There is no composable call between the trace calls, so running it only opens
     * and closes the trace event and leaves the group empty. Its source information string also
     * lists no call positions, matching the empty body.
     */
    private val lambda_1747102529: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1747102529,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C:MainActivity.kt#rb7pek")
        // Even with nothing to draw, the gate still runs, so the composer enters or skips this
        // group the same way as for the other blocks.
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1747102529,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1747102529.<anonymous> (MainActivity.kt:2340)",
                )
            }
            // With no content, traceEventEnd follows the start immediately. Any content added here
            // belongs between the two calls so that its time falls inside the trace entry.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Row-scoped label, the second copy of the literal first used in lambda_784086988.
     */
    private val lambda1960265824: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1960265824,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2343@82633L22:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1960265824,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$1960265824.<anonymous> (MainActivity.kt:2343)",
                )
            }
            Text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label whose literal is the first word of lambda1925152977's longer text.
     */
    private val lambda_1298467664: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1298467664,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2291@80773L28:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1298467664,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1298467664.<anonymous> (MainActivity.kt:2291)",
                )
            }
            Text("\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u0442\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label with a two-word literal. It passes no modifier, so it is measured by its
     * text alone.
     */
    private val lambda_885561457: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -885561457,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2297@80975L25:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -885561457,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-885561457.<anonymous> (MainActivity.kt:2297)",
                )
            }
            Text("\u0422\u0438\u043f \u0438 \u0442\u0435\u0433\u0438", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label with its own literal. Like every three-argument block here, its changed
     * value is tested against 0x11.
     */
    private val lambda_472655250: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -472655250,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2303@81184L30:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -472655250,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-472655250.<anonymous> (MainActivity.kt:2303)",
                )
            }
            Text("\u0417\u0432\u043e\u043d\u043e\u043a \u043a\u043e\u043d\u0442\u0430\u043a\u0442\u0430", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label whose first escaped word also opens the literals of lambda766063371 and
     * lambda112601807.
     */
    private val lambda353157164: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        353157164,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2321@81918L37:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    353157164,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$353157164.<anonymous> (MainActivity.kt:2321)",
                )
            }
            Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u043f\u0446\u0438\u044e", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label that differs from lambda353157164 only in its literal and key.
     */
    private val lambda766063371: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        766063371,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2327@82134L34:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    766063371,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$766063371.<anonymous> (MainActivity.kt:2327)",
                )
            }
            Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0430\u0443\u0434\u0438\u043e\u0444\u0430\u0439\u043b", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label tinted with the theme's error colour, read from MaterialTheme on each run
     * of the body. lambda_336151155 draws the same literal with the same tint.
     */
    private val lambda1178969578: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1178969578,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2335@82434L11,2333@82340L133:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1178969578,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$1178969578.<anonymous> (MainActivity.kt:2333)",
                )
            }
            // The error colour fills the third argument where plain labels pass 0L, and the final
            // integer becomes 262138 instead of 262142. Everything else matches the plain labels.
            Text("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", null, MaterialTheme.colorScheme.error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Plain content block with a fixed two-word label.
     */
    private val lambda_973315497: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -973315497,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2361@83072L36:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -973315497,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-973315497.<anonymous> (MainActivity.kt:2361)",
                )
            }
            Text("\u0411\u043e\u043b\u044c\u0448\u0430\u044f \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u0431\u0430\u0446\u0438\u044f", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Row-scoped label with a one-word literal that appears nowhere else in this object.
     */
    private val lambda909611152: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        909611152,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2375@83758L24:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    909611152,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$909611152.<anonymous> (MainActivity.kt:2375)",
                )
            }
            Text("\u041e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label. lambda_770656753, lambda233098486, lambda491339432 and lambda_484508328
     * draw the identical literal, five copies in all.
     */
    private val lambda_859860462: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -859860462,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2380@83896L21:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -859860462,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-859860462.<anonymous> (MainActivity.kt:2380)",
                )
            }
            Text("\u041e\u0442\u043c\u0435\u043d\u0430", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Plain content block whose literal ends in an unescaped question mark.
     */
    private val lambda_1185796140: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1185796140,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2395@84164L30:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1185796140,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1185796140.<anonymous> (MainActivity.kt:2395)",
                )
            }
            Text("\u0423\u0434\u0430\u043b\u0438\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c?", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Second error-tinted label, with the same literal and tint as lambda1178969578, kept separate
     * under its own key.
     */
    private val lambda_336151155: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -336151155,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2404@84448L11,2402@84362L121:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -336151155,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-336151155.<anonymous> (MainActivity.kt:2402)",
                )
            }
            // Reads colorScheme.error each time the body runs, so a theme change that triggers
            // recomposition gives the new colour. A skipped pass keeps the old colour.
            Text("\u0423\u0434\u0430\u043b\u0438\u0442\u044c", null, MaterialTheme.colorScheme.error, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262138)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label, the second copy of the literal first used in lambda_859860462.
     */
    private val lambda_770656753: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -770656753,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2410@84597L21:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -770656753,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-770656753.<anonymous> (MainActivity.kt:2410)",
                )
            }
            Text("\u041e\u0442\u043c\u0435\u043d\u0430", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Plain content block whose literal extends the text of lambda_1298467664 with a second word.
     */
    private val lambda1925152977: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1925152977,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2426@84897L35:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1925152977,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$1925152977.<anonymous> (MainActivity.kt:2426)",
                )
            }
            Text("\u041f\u0435\u0440\u0435\u0438\u043c\u0435\u043d\u043e\u0432\u0430\u0442\u044c \u0437\u0430\u043f\u0438\u0441\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Plain content block with a fixed two-word label.
     */
    private val lambda_1552340652: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1552340652,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2433@85123L25:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1552340652,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1552340652.<anonymous> (MainActivity.kt:2433)",
                )
            }
            Text("\u0418\u043c\u044f \u0437\u0430\u043f\u0438\u0441\u0438", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Row-scoped label, the second of the four copies of the lambda_1994453502 literal.
     */
    private val lambda_184790216: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -184790216,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2438@85264L24:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -184790216,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-184790216.<anonymous> (MainActivity.kt:2438)",
                )
            }
            Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label, the third copy of the lambda_859860462 literal.
     */
    private val lambda233098486: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        233098486,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2443@85402L21:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    233098486,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$233098486.<anonymous> (MainActivity.kt:2443)",
                )
            }
            Text("\u041e\u0442\u043c\u0435\u043d\u0430", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Plain content block with a fixed three-word label.
     */
    private val lambda_119044016: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -119044016,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2501@87553L33:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -119044016,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-119044016.<anonymous> (MainActivity.kt:2501)",
                )
            }
            Text("\u0422\u0435\u0433\u0438 \u0447\u0435\u0440\u0435\u0437 \u0437\u0430\u043f\u044f\u0442\u0443\u044e", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Row-scoped label, the third copy of the lambda_1994453502 literal.
     */
    private val lambda1859800042: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1859800042,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2507@87720L24:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1859800042,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$1859800042.<anonymous> (MainActivity.kt:2507)",
                )
            }
            Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label, the fourth copy of the lambda_859860462 literal.
     */
    private val lambda491339432: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        491339432,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2512@87858L21:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    491339432,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$491339432.<anonymous> (MainActivity.kt:2512)",
                )
            }
            Text("\u041e\u0442\u043c\u0435\u043d\u0430", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Plain content block with a fixed two-word label.
     */
    private val lambda_1058355371: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1058355371,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2548@88926L37:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1058355371,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1058355371.<anonymous> (MainActivity.kt:2548)",
                )
            }
            Text("\u041f\u0435\u0440\u0432\u0438\u0447\u043d\u0430\u044f \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u043f\u0446\u0438\u044f", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Plain content block whose second escaped word also ends the literal of lambda909724181. Its
     * first word is the whole literal of lambda1354056489.
     */
    private val lambda_240053072: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -240053072,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2559@89419L27:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -240053072,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-240053072.<anonymous> (MainActivity.kt:2559)",
                )
            }
            Text("\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442 \u0418\u0418", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Row-scoped label whose literal ends with the same escaped word as lambda_240053072's.
     */
    private val lambda909724181: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        909724181,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2569@89786L25:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    909724181,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$909724181.<anonymous> (MainActivity.kt:2569)",
                )
            }
            Text("\u0417\u0430\u0434\u0430\u043d\u0438\u0435 \u0418\u0418", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label whose literal ends in unescaped text naming a file extension.
     */
    private val lambda941903564: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        941903564,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2572@89911L24:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    941903564,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$941903564.<anonymous> (MainActivity.kt:2572)",
                )
            }
            Text("\u0424\u0430\u0439\u043b .txt", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label, the fourth and last copy of the lambda_1994453502 literal.
     */
    private val lambda1559028337: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1559028337,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2576@90043L24:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1559028337,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$1559028337.<anonymous> (MainActivity.kt:2576)",
                )
            }
            Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label, the third copy of the lambda_784086988 literal.
     */
    private val lambda_1598653955: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1598653955,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2582@90199L22:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1598653955,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1598653955.<anonymous> (MainActivity.kt:2582)",
                )
            }
            Text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Plain content block whose Text call puts 1 in the slot right after the false, where the
     * plain labels put 0, and ends with 24576 and 245758. lambda1277354043, lambda2139779016,
     * lambda1898977215 and lambda183378624 use the same pattern.
     */
    private val lambda433370041: Function2<Composer, Int, Unit> = composableLambdaInstance(
        433370041,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2607@90757L87:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    433370041,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$433370041.<anonymous> (MainActivity.kt:2607)",
                )
            }
            Text("\u041f\u0440\u043e\u043c\u0442 \u0434\u043b\u044f \u0418\u0418", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 24576, 245758)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Plain content block with a fixed label containing digits. The digits are display text only,
     * and nothing in this block checks any input against them.
     */
    private val lambda_1067900980: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1067900980,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2629@91611L43:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1067900980,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1067900980.<anonymous> (MainActivity.kt:2629)",
                )
            }
            Text("\u041e\u0431\u044a\u0435\u043c \u043f\u0440\u043e\u043c\u0442\u0430, \u0434\u043e 1000 \u0437\u043d\u0430\u043a\u043e\u0432", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Plain content block built like lambda_1067900980. Digits in its literal are likewise only
     * displayed.
     */
    private val lambda1640553091: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1640553091,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2636@91917L45:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1640553091,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$1640553091.<anonymous> (MainActivity.kt:2636)",
                )
            }
            Text("\u041a\u043b\u044e\u0447\u0435\u0432\u0430\u044f \u0437\u0430\u0434\u0430\u0447\u0430, \u0434\u043e 200 \u0437\u043d\u0430\u043a\u043e\u0432", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Row-scoped label with a two-word literal that appears nowhere else here.
     */
    private val lambda550675810: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        550675810,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2661@92979L29:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    550675810,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$550675810.<anonymous> (MainActivity.kt:2661)",
                )
            }
            Text("\u0414\u043e\u0431\u0430\u0432\u0438\u0442\u044c \u043f\u0443\u043d\u043a\u0442", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Plain content block with a fixed two-word label.
     */
    private val lambda_1312485209: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1312485209,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2671@93393L28:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1312485209,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1312485209.<anonymous> (MainActivity.kt:2671)",
                )
            }
            Text("\u0413\u043e\u0442\u043e\u0432\u044b\u0439 \u043f\u0440\u043e\u043c\u0442", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Row-scoped label opening with the same escaped word as lambda353157164 and lambda766063371.
     */
    private val lambda112601807: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        112601807,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2797@97884L34:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    112601807,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$112601807.<anonymous> (MainActivity.kt:2797)",
                )
            }
            Text("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c \u0440\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label, the fourth copy of the lambda_784086988 literal.
     */
    private val lambda_2000864778: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -2000864778,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2806@98121L22:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -2000864778,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-2000864778.<anonymous> (MainActivity.kt:2806)",
                )
            }
            Text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label, the fifth copy of the lambda_784086988 literal.
     */
    private val lambda_1671334284: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1671334284,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2698@94248L22:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1671334284,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1671334284.<anonymous> (MainActivity.kt:2698)",
                )
            }
            Text("\u0417\u0430\u043a\u0440\u044b\u0442\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label with a one-word literal that is not repeated here.
     */
    private val lambda_1762212001: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -1762212001,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2689@94018L27:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1762212001,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1762212001.<anonymous> (MainActivity.kt:2689)",
                )
            }
            Text("\u0418\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Plain content block using the same 1-instead-of-0 Text pattern and trailing integers as
     * lambda433370041.
     */
    private val lambda1277354043: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1277354043,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2718@94660L87:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1277354043,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$1277354043.<anonymous> (MainActivity.kt:2718)",
                )
            }
            Text("\u0418\u0418 \u043e\u0431\u0440\u0430\u0431\u043e\u0442\u043a\u0430", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 24576, 245758)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Row-scoped label with the Text pattern of lambda433370041. The RowScope receiver is still
     * ignored.
     */
    private val lambda2139779016: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        2139779016,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2745@95774L35:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2139779016,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$2139779016.<anonymous> (MainActivity.kt:2745)",
                )
            }
            Text("\u0420\u0435\u0437\u044e\u043c\u0435", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 24576, 245758)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label with the same Text pattern and trailing integers as lambda2139779016.
     */
    private val lambda1898977215: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1898977215,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2752@96103L36:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1898977215,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$1898977215.<anonymous> (MainActivity.kt:2752)",
                )
            }
            Text("\u041f\u0435\u0440\u0435\u0432\u043e\u0434", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 24576, 245758)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Last of the five blocks sharing the lambda433370041 Text pattern.
     */
    private val lambda183378624: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        183378624,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2759@96432L36:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    183378624,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$183378624.<anonymous> (MainActivity.kt:2759)",
                )
            }
            Text("\u0417\u0430\u043f\u043e\u043c\u043d\u0438", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer, 6, 24576, 245758)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Plain content block whose literal starts with the first word of lambda909724181's and ends
     * the way lambda433370041's does.
     */
    private val lambda_1327817906: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1327817906,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2767@96765L29:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1327817906,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1327817906.<anonymous> (MainActivity.kt:2767)",
                )
            }
            Text("\u0417\u0430\u0434\u0430\u043d\u0438\u0435 \u0434\u043b\u044f \u0418\u0418", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Plain content block whose one-word literal is also the first word of lambda_240053072's.
     */
    private val lambda1354056489: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1354056489,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(composer, "C2779@97249L24:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1354056489,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$1354056489.<anonymous> (MainActivity.kt:2779)",
                )
            }
            Text("\u0420\u0435\u0437\u0443\u043b\u044c\u0442\u0430\u0442", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Row-scoped label with a two-word literal that appears nowhere else here.
     */
    private val lambda_902397030: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -902397030,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2855@99691L32:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -902397030,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-902397030.<anonymous> (MainActivity.kt:2855)",
                )
            }
            Text("\u041e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044c", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    /**
     * Row-scoped label, the fifth copy of the lambda_859860462 literal.
     */
    private val lambda_484508328: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        -484508328,
        false,
    ) { _: RowScope, composer: Composer, changed: Int ->
        sourceInformation(composer, "C2860@99837L21:MainActivity.kt#rb7pek")
        if (composer.shouldExecute(changed and 0x11 != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -484508328,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-484508328.<anonymous> (MainActivity.kt:2860)",
                )
            }
            Text("\u041e\u0442\u043c\u0435\u043d\u0430", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function3<RowScope, Composer, Int, Unit>

    // Recorder screen filled with sample data and no-op callbacks.
    private val lambda_1316773785: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -1316773785,
        false,
    ) { composer: Composer, changed: Int ->
        sourceInformation(
            composer,
            "C4849@168291L2,4850@168325L2,4851@168371L2,4852@168405L2,4853@168437L2,4854@168472L2,4855@168508L2,4856@168547L2,4819@167073L1486:MainActivity.kt#rb7pek",
        )
        // Gate for the sample screen, using the same two-argument test as the root block. When it
        // skips, none of the sample values below are rebuilt and RecorderScreen is not called.
        if (composer.shouldExecute(changed and 0x3 != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1316773785,
                    changed,
                    -1,
                    "com.example.aidictaphone.ComposableSingletons\$MainActivityKt.lambda$-1316773785.<anonymous> (MainActivity.kt:4819)",
                )
            }
            // The sample inputs are built fresh on every run of the body and are not remembered.
            // Only the callbacks below go through the composer's slot storage.
            val section = AppSection.Recordings
            // Connection state fixed at Connected with three literal strings, so the screen gets a
            // connected state without any network work.
            val state = ServerConnectionState(
                ServerConnectionStatus.Connected,
                "\u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d",
                "https://notes-server.example",
                "\u0421\u0435\u0440\u0432\u0435\u0440 \u043f\u043e\u0434\u043a\u043b\u044e\u0447\u0435\u043d",
            )
            // One-item list. System.currentTimeMillis() is read each time the body runs, so every
            // run produces a Recording with a different value in that position, while all other
            // arguments are literals.
            val recordings = listOf(
                Recording(
                    1L,
                    "preview",
                    "\u0418\u0434\u0435\u044f \u0434\u043b\u044f \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u044f",
                    RecordingType.Idea,
                    listOf("\u0432\u0430\u0436\u043d\u043e\u0435", "\u0418\u0418"),
                    System.currentTimeMillis(),
                    153600L,
                    61000L,
                    "\u041f\u0440\u0438\u043c\u0435\u0440 \u0442\u0440\u0430\u043d\u0441\u043a\u0440\u0438\u043f\u0442\u0430 \u0437\u0430\u043f\u0438\u0441\u0438.",
                ),
            )

            // Remember pattern: the composer returns the value stored in this slot, or
            // Composer.Empty on the first composition. Only in that case is a new no-op lambda
            // created and stored, so later runs get the same object back. Each remember step is
            // wrapped in its own source information marker pair.
            sourceInformationMarkerStart(composer, 1595784233, "CC(remember):MainActivity.kt#9igjgp")
            var remembered = composer.rememberedValue()
            // Comparing with the Composer.Empty sentinel rather than null lets a slot hold null
            // without being recreated on every run.
            if (remembered == Composer.Empty) {
                remembered = {}
                composer.updateRememberedValue(remembered)
            }
            // Unchecked cast. The slot stores Any?, and the cast holds only because this slot
            // position was last written by this same step.
            val emptyAction = remembered as () -> Unit
            sourceInformationMarkerEnd(composer)

            // Slots are read strictly in call order, so the eight remember steps must keep their
            // order. Swapping two would hand each the other's stored object, for instance a () ->
            // Unit where an (AppSection) -> Unit is expected.
            sourceInformationMarkerStart(composer, 1595785321, "CC(remember):MainActivity.kt#9igjgp")
            remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                // Handler that discards the AppSection it receives, so calling it with any section
                // has no effect.
                remembered = { _: AppSection -> }
                composer.updateRememberedValue(remembered)
            }
            val emptySectionHandler = remembered as (AppSection) -> Unit
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(composer, 1595786793, "CC(remember):MainActivity.kt#9igjgp")
            remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                // Accepts null too, since the parameter type is RecordingType?. Any value passed
                // is discarded.
                remembered = { _: RecordingType? -> }
                composer.updateRememberedValue(remembered)
            }
            val emptyTypeHandler = remembered as (RecordingType?) -> Unit
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(composer, 1595787881, "CC(remember):MainActivity.kt#9igjgp")
            remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                // A second no-op action kept as its own remembered object. It behaves like the
                // first but fills a different RecorderScreen parameter.
                remembered = {}
                composer.updateRememberedValue(remembered)
            }
            val secondEmptyAction = remembered as () -> Unit
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(composer, 1595788905, "CC(remember):MainActivity.kt#9igjgp")
            remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                // Third no-op action, also stored in its own slot, so the callback arguments stay
                // distinct objects.
                remembered = {}
                composer.updateRememberedValue(remembered)
            }
            val thirdEmptyAction = remembered as () -> Unit
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(composer, 1595790025, "CC(remember):MainActivity.kt#9igjgp")
            remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                // First of three Recording handlers, each ignoring the Recording it is given.
                remembered = { _: Recording -> }
                composer.updateRememberedValue(remembered)
            }
            val emptyRecordingHandler = remembered as (Recording) -> Unit
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(composer, 1595791177, "CC(remember):MainActivity.kt#9igjgp")
            remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                // Second Recording handler, remembered separately from the first even though both
                // do nothing.
                remembered = { _: Recording -> }
                composer.updateRememberedValue(remembered)
            }
            val secondEmptyRecordingHandler = remembered as (Recording) -> Unit
            sourceInformationMarkerEnd(composer)

            sourceInformationMarkerStart(composer, 1595792425, "CC(remember):MainActivity.kt#9igjgp")
            remembered = composer.rememberedValue()
            if (remembered == Composer.Empty) {
                // Third Recording handler. Its slot is the last of the eight, so a new remember
                // step added above it shifts its position.
                remembered = { _: Recording -> }
                composer.updateRememberedValue(remembered)
            }
            val thirdEmptyRecordingHandler = remembered as (Recording) -> Unit
            sourceInformationMarkerEnd(composer)

            // Positional call: the sample section, a null, four false flags, a fixed status label,
            // the connection state and the one-item list, then two nulls and an empty string.
            // After those come the eight remembered callbacks in order, a trailing null, the
            // composer and four integers passed as literals. Because the callbacks come from
            // remembered slots, each run hands RecorderScreen the same callback objects.
            RecorderScreen(
                section, null, false, false, false, false,
                "\u0413\u043e\u0442\u043e\u0432 \u043a \u0437\u0430\u043f\u0438\u0441\u0438", state, recordings, null,
                null, "", emptyAction, emptySectionHandler, emptyTypeHandler, secondEmptyAction, thirdEmptyAction,
                emptyRecordingHandler, secondEmptyRecordingHandler, thirdEmptyRecordingHandler,
                null, composer, 807103926, 920350134, 0, 1048576,
            )
            // Closes the trace entry opened before the sample data was built, so its span covers
            // building the data as well as the screen call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped pass keeps the remembered callbacks and the earlier screen output
            // unchanged.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Each getter returns its field, so every caller gets the one instance created when the object
     * initialized. The first call to any getter initializes every field in declaration order.
     */
    fun `getLambda$355311063$app`(): Function2<Composer, Int, Unit> = lambda355311063

    /**
     * Returns the themed root. Its content refers to lambda355311063, so both instances already
     * exist once this getter returns.
     */
    fun `getLambda$_715495418$app`(): Function2<Composer, Int, Unit> = lambda_715495418

    /**
     * Returns the symbol label styled with titleLarge.
     */
    fun `getLambda$1707394835$app`(): Function2<Composer, Int, Unit> = lambda1707394835

    /**
     * This getter and the next return different instances that draw the same text, so each
     * caller's use gets its own group.
     */
    fun `getLambda$2112331998$app`(): Function3<RowScope, Composer, Int, Unit> = lambda2112331998

    fun `getLambda$1271806889$app`(): Function3<RowScope, Composer, Int, Unit> = lambda1271806889

    fun `getLambda$1064896085$app`(): Function3<RowScope, Composer, Int, Unit> = lambda1064896085

    fun `getLambda$774117984$app`(): Function3<RowScope, Composer, Int, Unit> = lambda774117984

    /**
     * Returns the first of the five instances sharing one literal.
     */
    fun `getLambda$_784086988$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_784086988

    fun `getLambda$811027789$app`(): Function2<Composer, Int, Unit> = lambda811027789

    fun `getLambda$_46043466$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_46043466

    /**
     * Returns the label whose literal is unescaped Latin text.
     */
    fun `getLambda$607240304$app`(): Function2<Composer, Int, Unit> = lambda607240304

    fun `getLambda$_1900914790$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_1900914790

    fun `getLambda$_1786580473$app`(): Function2<Composer, Int, Unit> = lambda_1786580473

    fun `getLambda$1647994545$app`(): Function3<RowScope, Composer, Int, Unit> = lambda1647994545

    fun `getLambda$1067275272$app`(): Function2<Composer, Int, Unit> = lambda1067275272

    fun `getLambda$_1994453502$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_1994453502

    fun `getLambda$805994041$app`(): Function3<RowScope, Composer, Int, Unit> = lambda805994041

    fun `getLambda$_605102562$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_605102562

    /**
     * Returns the block that draws nothing. Using it as content leaves that slot empty.
     */
    fun `getLambda$_1747102529$app`(): Function2<Composer, Int, Unit> = lambda_1747102529

    fun `getLambda$1960265824$app`(): Function3<RowScope, Composer, Int, Unit> = lambda1960265824

    fun `getLambda$_1298467664$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_1298467664

    fun `getLambda$_885561457$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_885561457

    fun `getLambda$_472655250$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_472655250

    fun `getLambda$353157164$app`(): Function3<RowScope, Composer, Int, Unit> = lambda353157164

    fun `getLambda$766063371$app`(): Function3<RowScope, Composer, Int, Unit> = lambda766063371

    /**
     * Returns the first error-tinted label.
     */
    fun `getLambda$1178969578$app`(): Function3<RowScope, Composer, Int, Unit> = lambda1178969578

    fun `getLambda$_973315497$app`(): Function2<Composer, Int, Unit> = lambda_973315497

    fun `getLambda$909611152$app`(): Function3<RowScope, Composer, Int, Unit> = lambda909611152

    fun `getLambda$_859860462$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_859860462

    fun `getLambda$_1185796140$app`(): Function2<Composer, Int, Unit> = lambda_1185796140

    /**
     * Returns the second error-tinted label, a separate instance from the one above.
     */
    fun `getLambda$_336151155$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_336151155

    fun `getLambda$_770656753$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_770656753

    fun `getLambda$1925152977$app`(): Function2<Composer, Int, Unit> = lambda1925152977

    fun `getLambda$_1552340652$app`(): Function2<Composer, Int, Unit> = lambda_1552340652

    fun `getLambda$_184790216$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_184790216

    fun `getLambda$233098486$app`(): Function3<RowScope, Composer, Int, Unit> = lambda233098486

    fun `getLambda$_119044016$app`(): Function2<Composer, Int, Unit> = lambda_119044016

    fun `getLambda$1859800042$app`(): Function3<RowScope, Composer, Int, Unit> = lambda1859800042

    fun `getLambda$491339432$app`(): Function3<RowScope, Composer, Int, Unit> = lambda491339432

    fun `getLambda$_1058355371$app`(): Function2<Composer, Int, Unit> = lambda_1058355371

    fun `getLambda$_240053072$app`(): Function2<Composer, Int, Unit> = lambda_240053072

    fun `getLambda$909724181$app`(): Function3<RowScope, Composer, Int, Unit> = lambda909724181

    fun `getLambda$941903564$app`(): Function3<RowScope, Composer, Int, Unit> = lambda941903564

    fun `getLambda$1559028337$app`(): Function3<RowScope, Composer, Int, Unit> = lambda1559028337

    fun `getLambda$_1598653955$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_1598653955

    /**
     * Returns the first block using the 24576 and 245758 Text pattern.
     */
    fun `getLambda$433370041$app`(): Function2<Composer, Int, Unit> = lambda433370041

    fun `getLambda$_1067900980$app`(): Function2<Composer, Int, Unit> = lambda_1067900980

    fun `getLambda$1640553091$app`(): Function2<Composer, Int, Unit> = lambda1640553091

    fun `getLambda$550675810$app`(): Function3<RowScope, Composer, Int, Unit> = lambda550675810

    fun `getLambda$_1312485209$app`(): Function2<Composer, Int, Unit> = lambda_1312485209

    fun `getLambda$112601807$app`(): Function3<RowScope, Composer, Int, Unit> = lambda112601807

    fun `getLambda$_2000864778$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_2000864778

    fun `getLambda$_1671334284$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_1671334284

    fun `getLambda$_1762212001$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_1762212001

    /**
     * Returns the plain-content member of the 24576 and 245758 group. The next three getters
     * return its row-scoped members.
     */
    fun `getLambda$1277354043$app`(): Function2<Composer, Int, Unit> = lambda1277354043

    fun `getLambda$2139779016$app`(): Function3<RowScope, Composer, Int, Unit> = lambda2139779016

    fun `getLambda$1898977215$app`(): Function3<RowScope, Composer, Int, Unit> = lambda1898977215

    fun `getLambda$183378624$app`(): Function3<RowScope, Composer, Int, Unit> = lambda183378624

    fun `getLambda$_1327817906$app`(): Function2<Composer, Int, Unit> = lambda_1327817906

    fun `getLambda$1354056489$app`(): Function2<Composer, Int, Unit> = lambda1354056489

    fun `getLambda$_902397030$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_902397030

    fun `getLambda$_484508328$app`(): Function3<RowScope, Composer, Int, Unit> = lambda_484508328

    /**
     * Returns the sample-screen block. Like the others, it is created once, but its remembered
     * callbacks are stored in whichever composition runs it, so two compositions using it hold
     * separate callback objects.
     */
    fun `getLambda$_1316773785$app`(): Function2<Composer, Int, Unit> = lambda_1316773785
}
