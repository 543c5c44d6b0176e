/*
 * Groups several unrelated small callbacks in one class: an interpolator, an ExoPlayer extractors
 * factory and a per-view animation update, plus two static helpers for Koin definitions and string
 * building. The methods share no state, and each one either delegates or works only from its
 * arguments.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.material.internal.MultiViewUpdateListener;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.module.dsl.OptionDSLKt;

public final class AnimationMediaFactory implements Interpolator, ExtractorsFactory, MultiViewUpdateListener.ooooooo {

    /**
     * Wraps the module and instance factory in a new KoinDefinition, then applies function1 to it
     * as options and returns the result of onOptions.
     */
    public static KoinDefinition defineOptions(org.koin.core.module.Module module, FactoryInstanceFactory factoryInstanceFactory, Function1 function1)
    {
        KoinDefinition koinDefinition = new KoinDefinition(module, factoryInstanceFactory);
        return OptionDSLKt.onOptions(koinDefinition, function1);
    }

    /**
     * Appends after whatever sb already holds, so earlier contents are included in the result: "x"
     * followed by "a", "b", "c" and "d" gives "xabcd".
     */
    public static String concatStrings(StringBuilder sb, String str, String str2, String str3, String str4)
    {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
        return sb.toString();
    }

    /**
     * Each call builds a new Ac3Extractor, so callers never share extractor state.
     */
    public final Extractor[] createExtractors()
    {
        return new Extractor[]{new Ac3Extractor()};
    }

    public final Extractor[] createExtractors(Uri uri, Map map)
    {
        return ExtractorsBuilder.createExtractors(this, uri, map);
    }

    public final float getInterpolation(float f)
    {
        return Transition.oOOoooo(f);
    }

    /**
     * The animator must produce Float values, or the cast fails.
     */
    public final void oOooooo(ValueAnimator valueAnimator, View view)
    {
        view.setTranslationX(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }

}
