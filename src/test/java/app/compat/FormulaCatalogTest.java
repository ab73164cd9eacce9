/*
 * Exercises FormulaCatalog's static helpers under Robolectric: per-sector formula lists, the
 * colour-state-list cache, drawable lookup, typed Bundle access, ad size conversion, verbose-gated
 * logging, remote calls that swallow only certain errors, and the shared instances. Each test
 * calls the helpers directly with the application context. The logging and cache tests touch
 * process-wide state (LoggingFlags.verboseLogging, ColorStateListCache.caches, ShadowLog), so they
 * set or read it themselves.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.RemoteException;

import ads.RenderCallback;

import app.formula.Formula;

import com.pelteria.app.formulario.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import measurement.FlagHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FormulaCatalogTest {
    /**
     * All names and expected strings resolve through the same application resources the catalog
     * uses, so the assertions follow the string table instead of hard-coding text.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void goniometriaGivesIdsOneToThirtyFiveWithTheirTitles() {
        // The sector is chosen by its displayed name, so the catalog is keyed by the localised
        // string, not by a resource id.
        ArrayList<Formula> formulas = FormulaCatalog.getFormulas(context, context.getString(R.string.goniometria));
        assertEquals(35, formulas.size());
        // Ids are dense and follow list order: the entry at index i has id i + 1.
        for (int i = 0; i < 35; i++) {
            assertEquals(i + 1, formulas.get(i).id);
        }
        assertEquals(context.getString(R.string.gonTitle1), formulas.get(0).title);
        assertEquals(context.getString(R.string.gonTitle8), formulas.get(7).title);
        // The first entry carries notes (string gon1); the activity tests rely on this to find a
        // row that opens the detail dialog.
        assertEquals(context.getString(R.string.gon1), formulas.get(0).info);
    }

    @Test
    public void everySectorGivesFormulasWithTitlesAndAnUnknownNameNone() {
        // These are the 34 sector names; each must give a non-empty list in which every entry has
        // a title and content.
        int[] sectors = {R.string.goniometria, R.string.trigoniometria, R.string.taylor, R.string.derivate,
                R.string.integrali, R.string.radici, R.string.potenze, R.string.logaritmi, R.string.opDiff,
                R.string.opInt, R.string.terna, R.string.eq1grado, R.string.eq2grado, R.string.coordinate,
                R.string.complessi, R.string.limiti, R.string.polinomi, R.string.iperboliche, R.string.figPiane,
                R.string.figSolide, R.string.cinematica, R.string.dinamica, R.string.keplero, R.string.fluidi,
                R.string.elastic, R.string.termodinamica, R.string.elettricità, R.string.magnetismo,
                R.string.elettromagnetismo, R.string.fourier, R.string.ottica, R.string.circuiti,
                R.string.costanti, R.string.units};
        for (int sector : sectors) {
            ArrayList<Formula> formulas = FormulaCatalog.getFormulas(context, context.getString(sector));
            assertFalse(context.getString(sector), formulas.isEmpty());
            for (Formula formula : formulas) {
                assertFalse(formula.id + " has no title", formula.title.isEmpty());
                assertFalse(formula.id + " has no content", formula.content.isEmpty());
            }
        }
        // A name that matches no sector gives an empty list, not null.
        assertTrue(FormulaCatalog.getFormulas(context, "Astrologia").isEmpty());
    }

    @Test
    public void colourStateListsAreCachedUntilStaleAndPlainColoursLeftToTheFramework() {
        // A state-dependent selector colour is a resource the cache stores.
        int selector = androidx.appcompat.R.color.abc_primary_text_material_light;
        ColorStateList first = FormulaCatalog.getColorStateList(context, selector);
        // A second call with nothing changed returns the very same object from the cache.
        assertSame(first, FormulaCatalog.getColorStateList(context, selector));

        // Changing the qualifiers makes the cached entry stale. The next call builds a new list,
        // and that list is then cached in turn.
        RuntimeEnvironment.setQualifiers("+land");
        ColorStateList fresh = FormulaCatalog.getColorStateList(context, selector);
        assertNotSame(first, fresh);
        assertSame(fresh, FormulaCatalog.getColorStateList(context, selector));

        // A plain colour resource still gives a list whose default colour is that colour.
        assertEquals(context.getColor(R.color.colorPrimary),
                FormulaCatalog.getColorStateList(context, R.color.colorPrimary).getDefaultColor());
        // The plain colour is not stored: its slot in the cache for this Resources and Theme pair
        // stays null.
        assertNull(ColorStateListCache.caches.get(new ColorStateListCache.CacheKey(context.getResources(), context.getTheme())).get(R.color.colorPrimary));
    }

    @Test
    public void aDrawableIsLookedUpByItsId() {
        // getCreatedFromResId proves the returned drawable was inflated from the id that was asked
        // for.
        assertEquals(R.drawable.star, shadowOf(FormulaCatalog.getDrawable(context, R.drawable.star)).getCreatedFromResId());
    }

    @Test
    public void bundleValuesGiveTheDefaultTheValueOrATypeError() {
        Bundle bundle = new Bundle();
        // A key mapped to null is treated like a missing key, so both fall back to the default
        // "none".
        bundle.putString("nothing", null);
        bundle.putLong("count", 3L);
        assertEquals("none", FormulaCatalog.getBundleValue(bundle, "missing", String.class, "none"));
        assertEquals("none", FormulaCatalog.getBundleValue(bundle, "nothing", String.class, "none"));
        assertEquals(3L, FormulaCatalog.getBundleValue(bundle, "count", Long.class, 0L));
        // A value of another type raises an error instead of returning the default. The message
        // names the key, the expected class and the actual class.
        IllegalStateException error = assertThrows(IllegalStateException.class,
                () -> FormulaCatalog.getBundleValue(bundle, "count", String.class, ""));
        assertTrue(error.getMessage().contains("'count' expected [java.lang.String] but was [java.lang.Long]"));

        // putBundleValue always writes under the key "value". A Double and a Long keep their
        // types, while an Integer is stored as the string "7".
        FormulaCatalog.putBundleValue(bundle, 2.5);
        assertEquals(2.5, bundle.getDouble("value"), 0);
        FormulaCatalog.putBundleValue(bundle, 7L);
        assertEquals(7L, bundle.getLong("value"));
        FormulaCatalog.putBundleValue(bundle, 7);
        assertEquals("7", bundle.getString("value"));
    }

    @Test
    public void adSizesAreFluidOrFixed() {
        // A fluid spec anywhere in the list makes the result fluid: width -3, height 0, fluid
        // true. The 320x50 size of that spec and the fixed 1x1 spec after it are not kept.
        SizeSpec fluid = FormulaCatalog.toSizeSpec(FormulaCatalog.createAdSizes(context,
                Arrays.asList(new SizeSpec(320, 50, true), new SizeSpec(1, 1, false))));
        assertEquals(Arrays.asList(-3, 0, true), Arrays.asList(fluid.width, fluid.height, fluid.fluid));
        // With only a fixed spec, its width, height and flag survive the round trip unchanged.
        SizeSpec fixed = FormulaCatalog.toSizeSpec(FormulaCatalog.createAdSizes(context,
                Arrays.asList(new SizeSpec(320, 50, false))));
        assertEquals(Arrays.asList(320, 50, false), Arrays.asList(fixed.width, fixed.height, fixed.fluid));
    }

    @Test
    public void debugLinesAreLoggedOnlyWhileVerbose() {
        // Only the line written while the flag was true reaches the log. The flag is cleared again
        // so later code sees verbose logging off.
        LoggingFlags.verboseLogging.set(false);
        FormulaCatalog.logDebug("quiet");
        LoggingFlags.verboseLogging.set(true);
        FormulaCatalog.logDebug("loud");
        LoggingFlags.verboseLogging.set(false);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AdLog.TAG);
        assertEquals(1, logs.size());
        assertEquals("loud", logs.get(0).msg);
    }

    @Test
    public void remoteCallsSwallowRemoteAndNullPointerErrorsOnly() {
        List<Object> called = new ArrayList<>();
        // An empty reference means the action never runs.
        FormulaCatalog.invokeRemote(new AtomicReference<>(), called::add);
        assertTrue(called.isEmpty());

        AtomicReference<Object> holder = new AtomicReference<>("remote");
        // Otherwise the held object itself is handed to the action.
        FormulaCatalog.invokeRemote(holder, called::add);
        assertEquals(Arrays.asList("remote"), called);
        // A RemoteException and a NullPointerException are each caught and logged once under
        // AdLog.TAG, which gives the count of 2. Any other exception type propagates to the
        // caller.
        FormulaCatalog.invokeRemote(holder, remote -> {
            throw new RemoteException("gone");
        });
        FormulaCatalog.invokeRemote(holder, remote -> {
            throw new NullPointerException("no listener");
        });
        assertEquals(2, ShadowLog.getLogsForTag(AdLog.TAG).size());
        assertThrows(IllegalStateException.class, () -> FormulaCatalog.invokeRemote(holder, remote -> {
            throw new IllegalStateException("other");
        }));
    }

    @Test
    public void onlyNonEmptyStringsAreAdded() {
        ArrayList<Object> list = new ArrayList<>();
        // Null and empty results are skipped; only "x" is added.
        FormulaCatalog.addNonEmptyString(list, () -> null);
        FormulaCatalog.addNonEmptyString(list, () -> "");
        FormulaCatalog.addNonEmptyString(list, () -> "x");
        assertEquals(Arrays.asList("x"), list);
    }

    @Test
    public void theInstanceIdentifiesRendersAndSupplies() {
        // identify returns its argument unchanged, so 42 gives 42.
        assertEquals(42L, FormulaCatalog.sharedInstance.identify(42L));
        List<String> rendered = new ArrayList<>();
        // Rendering a RenderCallback invokes it exactly once.
        FormulaCatalog.sharedInstance.render((RenderCallback) () -> rendered.add("onRender"));
        assertEquals(Arrays.asList("onRender"), rendered);
        // getFlag returns the same object that FlagHolder's shared instance holds.
        assertSame(FlagHolder.getInstance().getValue(), FormulaCatalog.defaultInstance.getFlag());
    }
}
