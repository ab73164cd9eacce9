package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.formula.Formula;

import com.pelteria.app.formulario.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FormulaCatalogTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void goniometriaGivesIdsOneToThirtyFiveWithTheirTitles() {
        ArrayList<Formula> formulas = FormulaCatalog.getFormulas(context, context.getString(R.string.goniometria));
        assertEquals(35, formulas.size());
        for (int i = 0; i < 35; i++) {
            assertEquals(i + 1, formulas.get(i).id);
        }
        assertEquals(context.getString(R.string.gonTitle1), formulas.get(0).title);
        assertEquals(context.getString(R.string.gonTitle8), formulas.get(7).title);
        assertEquals(context.getString(R.string.gon1), formulas.get(0).info);
    }

    @Test
    public void everySectorGivesFormulasWithTitlesAndAnUnknownNameNone() {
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
        assertTrue(FormulaCatalog.getFormulas(context, "Astrologia").isEmpty());
    }
}
