/*
 * Builds a KoinDefinition from a module and a single-instance factory, then applies the given
 * option block to it through Koin's onOptions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.dsl.OptionDSLKt;

public final class KoinDefinitionHelper {

    public static KoinDefinition defineWithOptions(org.koin.core.module.Module module, SingleInstanceFactory singleInstanceFactory, Function1 function1) {
        // The definition returned is the one produced by onOptions after the options are applied.
        return OptionDSLKt.onOptions(new KoinDefinition(module, singleInstanceFactory), function1);
    }

}
