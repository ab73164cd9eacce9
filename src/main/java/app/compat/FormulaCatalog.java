/*
 * Builds, on each call, the list of formula entries for one subject section of a formula
 * reference. Each entry pairs a hand-typed numeric id with a localized title, a formula text and
 * an optional localized note; the formula text is TeX, an image token or a string resource that
 * holds TeX. getFormulas tests the section string resources in a fixed order against the caller's
 * string and fills a fresh list from the first branch that matches, reading every title and note
 * through the given Context. Alongside it sit static helpers that keep no state of their own: a
 * color state list loader that shares a lock-guarded cache with ColorStateListCache, a drawable
 * lookup, Bundle read and write helpers, ad size conversions, a guarded remote call and flag-gated
 * debug logging. The instance methods meet the implemented interfaces with one-line delegations.
 */
package app.compat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.res.ColorStateListInflaterCompat;

import com.google.android.gms.ads.AdSize;

import ads.RenderCallback;

import app.formula.Formula;
import app.formula.ResourceMatcher;
import app.render.Renderable;

import com.pelteria.app.formulario.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicReference;

import measurement.FlagHolder;
import measurement.FlagSupplier;

/**
 * The class is final and declares no constructor, so instances come only from the implicit
 * no-argument constructor, as the two static fields below show. It has no instance fields, so
 * getFlag, identify and render give the same result whichever instance they are called on. Each
 * interface is met by a direct delegation or pass-through, not by stored state.
 */
public final class FormulaCatalog implements CatalogHandler, Renderable, CatalogCallback, Displayable, FlagSupplier,
        Identifiable {

    /**
     * Created once during class initialization with the argument 0 and shared by every caller
     * through this public constant. The final modifier fixes the reference, not the object's own
     * state. Static initializers run in source order, so this field is set before the
     * FormulaCatalog instances below are created.
     */
    public static final ListFactory listFactory = new ListFactory(0);
    /**
     * The first of two instances created when the class loads. The class has no instance fields,
     * so this object and defaultInstance behave the same even though they are distinct. An
     * identity comparison between them is false, but any method call on either gives the same
     * result.
     */
    public static final FormulaCatalog sharedInstance = new FormulaCatalog();
    /**
     * Created once with the argument 2 during class initialization. Source order places it after
     * sharedInstance and before defaultInstance. Like listFactory, it is a shared public constant
     * whose reference cannot be reassigned.
     */
    public static final BaseSetting baseSetting = new BaseSetting(2);
    /**
     * A second instance, separate from sharedInstance, so sharedInstance == defaultInstance is
     * false. Both run the same stateless methods, so either can be passed to code that expects any
     * of the implemented interfaces.
     */
    public static final FormulaCatalog defaultInstance = new FormulaCatalog();



    // Builds the list of formulas of the section whose title matches intentString.
    public static ArrayList<Formula> getFormulas(final Context context, String intentString){

        // Inizializza l'array di formule.
        ArrayList<Formula> formulas = new ArrayList<>();

        // This branch is tested first. If a string could match more than one section resource, the
        // order of these tests decides which section it gets.
        if(ResourceMatcher.matchesResource(context, R.string.goniometria, intentString)){

            // Relazioni fondamentali
            // Prima riga: 1-5
            formulas.add(new Formula(1, context.getResources().getString(R.string.gonTitle1)
                    , "$$\\cos^2(\\alpha) + \\sin^2(\\alpha) = 1$$"
                    , context.getResources().getString(R.string.gon1)));
            // Each Formula takes four values in this order: the id, a title read from a string
            // resource, the formula text and an optional note resource. Java literals need every
            // TeX backslash doubled, so "\\cos" reaches the renderer as \cos. A single "\cos"
            // would not compile, and a single "\tan" would quietly become a tab character followed
            // by "an".
            formulas.add(new Formula(2, context.getResources().getString(R.string.gonTitle1)
                    , "$$\\cos(\\alpha) = \\pm \\sqrt{1-\\sin^2 \\alpha}$$"
                    , context.getResources().getString(R.string.gon2)));
            // Only backslashes need doubling; braces, carets and the minus pass through unchanged.
            // So "1-\\sin^2 \\alpha" arrives as 1-\sin^2 \alpha, where ^2 raises only the digit 2
            // because no brace group follows the caret.
            formulas.add(new Formula(3, context.getResources().getString(R.string.gonTitle1)
                    , "$$\\sin(\\alpha) = \\pm \\sqrt{1-\\cos^2 \\alpha}$$"
                    , context.getResources().getString(R.string.gon3)));
            // \frac takes two brace groups, numerator then denominator.
            // "\\frac{\\sin(\\alpha)}{\\cos(\\alpha)}" gives a stacked fraction, and dropping
            // either closing brace would unbalance the whole display.
            formulas.add(new Formula(4, context.getResources().getString(R.string.gonTitle1)
                    , "$$\\tan(\\alpha) = \\frac{\\sin(\\alpha)}{\\cos(\\alpha)}$$"
                    , context.getResources().getString(R.string.gon4)));
            // Ids are literals typed into each call, and nothing computes or checks them. The
            // numbering carries across branches: this one ends at 35 and the next starts at 36, so
            // a new entry needs its id chosen by hand.
            formulas.add(new Formula(5, context.getResources().getString(R.string.gonTitle1)
                    , "$$\\cos^2(\\alpha) = \\frac{1}{1+\\tan^2(\\alpha)}$$"
                    , context.getResources().getString(R.string.gon5)));
            // 6-7
            formulas.add(new Formula(6, context.getResources().getString(R.string.gonTitle6)
                    , "$$\\cot(\\alpha), \\, \\sec(\\alpha), \\, \\csc(\\alpha)$$"
                    , context.getResources().getString(R.string.gon6)));
            // The gonCont text is placed inside \text{...}, so it is set as ordinary words within
            // the display. Any brace, backslash, dollar or percent sign in a translation would be
            // read as TeX instead of being printed.
            formulas.add(new Formula(7, context.getResources().getString(R.string.gonTitle7)
                    , "$$\\text{" + context.getResources().getString(R.string.gonCont) + "}$$"
                    , context.getResources().getString(R.string.gon7)));

            // Addizione e sottrazione
            // Prima "colonna": addizione con +, seconda: con -
            // 8-9
            formulas.add(new Formula(8, context.getResources().getString(R.string.gonTitle8)
                    , "$$\\sin(\\alpha + \\beta) = \\sin(\\alpha)\\cos(\\beta)+\\cos(\\alpha)\\sin(\\beta)$$", null));
            // Passing null as the fourth argument marks an entry with no note. Entries 8 and 9
            // here, and many later ones, rely on Formula accepting null in that position.
            formulas.add(new Formula(9, context.getResources().getString(R.string.gonTitle8)
                    , "$$\\cos(\\alpha + \\beta) = \\cos(\\alpha)\\cos(\\beta)-\\sin(\\alpha)\\sin(\\beta)$$", null));

            // 10-11
            formulas.add(new Formula(10, context.getResources().getString(R.string.gonTitle8)
                    , "$$\\tan(\\alpha + \\beta) = \\frac{\\tan(\\alpha)+\\tan(\\beta)}{1-\\tan(\\alpha)\\tan(\\beta)}$$"
                    , context.getResources().getString(R.string.gon10)));
            // Entries 8 to 11 all reuse the gonTitle8 title. No group field is passed, so entries
            // are grouped only by carrying the same title text.
            formulas.add(new Formula(11, context.getResources().getString(R.string.gonTitle8)
                    , "$$\\cot(\\alpha + \\beta) = \\frac{\\cot(\\alpha)\\cot(\\beta)-1}{\\cot(\\alpha)+\\cot(\\beta)}$$"
                    , context.getResources().getString(R.string.gon11)));

            // 12-13
            formulas.add(new Formula(12, context.getResources().getString(R.string.gonTitle12)
                    , "$$\\sin(\\alpha - \\beta) = \\sin(\\alpha)\\cos(\\beta)-\\cos(\\alpha)\\sin(\\beta)$$", null));
            // gonTitle12 starts the subtraction group. The change of title from gonTitle8 to
            // gonTitle12 is the only thing that separates these entries from the addition ones
            // above.
            formulas.add(new Formula(13, context.getResources().getString(R.string.gonTitle12)
                    , "$$\\cos(\\alpha - \\beta) = \\cos(\\alpha)\\cos(\\beta)+\\sin(\\alpha)\\sin(\\beta)$$", null));

            // 14-15
            formulas.add(new Formula(14, context.getResources().getString(R.string.gonTitle12)
                    , "$$\\tan(\\alpha - \\beta) = \\frac{\\tan(\\alpha)-\\tan(\\beta)}{1+\\tan(\\alpha)\\tan(\\beta)}$$"
                    , context.getResources().getString(R.string.gon14)));
            // In both the addition and subtraction groups, the tangent and cotangent entries carry
            // their own note resource (gon14 and gon15 here), while the sine and cosine pair
            // passes null.
            formulas.add(new Formula(15, context.getResources().getString(R.string.gonTitle12)
                    , "$$\\cot(\\alpha - \\beta) = \\frac{\\cot(\\alpha)\\cot(\\beta)+1}{\\cot(\\beta)-\\cot(\\alpha)}$$"
                    , context.getResources().getString(R.string.gon15)));

            // Angoli doppi e dimezzati
            // 16-18
            formulas.add(new Formula(16, context.getResources().getString(R.string.gonTitle16)
                    , "$$\\sin(2\\alpha)=2\\sin(\\alpha)\\cos(\\alpha)$$", null));
            // The text "...=$$ $$=..." closes the first display block and opens a second, so the
            // chain of equalities is set on two lines. The first line ends with "=" and the second
            // starts with "=" to show that it continues.
            formulas.add(new Formula(17, context.getResources().getString(R.string.gonTitle16)
                    , "$$\\cos(2\\alpha)=\\cos^2(\\alpha)-\\sin^2(\\alpha)=1-2\\sin^2(\\alpha)=$$ $$=2\\cos^2(\\alpha)-1$$"
                    , null));
            // "\\tan^2(\\alpha)" puts the exponent straight after the function name, giving the
            // usual tan² notation. Writing \tan(\alpha)^2 would place the exponent after the
            // closing parenthesis instead.
            formulas.add(new Formula(18, context.getResources().getString(R.string.gonTitle16)
                    , "$$\\tan(2\\alpha)=\\frac{2\\tan(\\alpha)}{1-\\tan^2(\\alpha)}$$"
                    , context.getResources().getString(R.string.gon18)));

            // 19-21
            formulas.add(new Formula(19, context.getResources().getString(R.string.gonTitle19)
                    , "$$\\sin^2(\\alpha)=\\frac{1-\\cos(2\\alpha)}{2}$$", null));
            // Entries 19 to 21 share the gonTitle19 title, and only the last of the three passes a
            // note resource.
            formulas.add(new Formula(20, context.getResources().getString(R.string.gonTitle19)
                    , "$$\\cos^2(\\alpha)=\\frac{1+\\cos(2\\alpha)}{2}$$", null));
            // Several equal signs sit in one string with no $$ split, so the whole chain of equal
            // forms is laid out on a single line.
            formulas.add(new Formula(21, context.getResources().getString(R.string.gonTitle19)
                    , "$$\\tan^2(\\alpha)=\\frac{\\sin^2(\\alpha)}{\\cos^2(\\alpha)}=\\frac{1-\\cos(2\\alpha)}{1+\\cos(2\\alpha)}$$"
                    , context.getResources().getString(R.string.gon21)));

            // 22-24
            formulas.add(new Formula(22, context.getResources().getString(R.string.gonTitle22)
                    , "$$\\cos\\left(\\frac{\\alpha}{2}\\right)=\\pm\\sqrt{\\frac{1+\\cos(\\alpha)}{2}}$$"
                    , context.getResources().getString(R.string.gon22)));
            // \left( and \right) must pair up within one display block. They size the parentheses
            // to the fraction inside them, and an unmatched one is a TeX error that stops the
            // whole formula from rendering.
            formulas.add(new Formula(23, context.getResources().getString(R.string.gonTitle22)
                    , "$$\\sin\\left(\\frac{\\alpha}{2}\\right)=\\pm\\sqrt{\\frac{1-\\cos(\\alpha)}{2}}$$"
                    , context.getResources().getString(R.string.gon23)));
            // \left(\frac{\alpha}{2}\right) sizes the parentheses to the half-angle fraction. The
            // \sqrt on the right stretches over its own \frac with no \left or \right needed.
            formulas.add(new Formula(24, context.getResources().getString(R.string.gonTitle22)
                    , "$$\\tan\\left(\\frac{\\alpha}{2}\\right)=\\pm\\sqrt{\\frac{1-\\cos(\\alpha)}{1+\\cos(\\alpha)}}$$"
                    , context.getResources().getString(R.string.gon24)));

            // 25-27
            formulas.add(new Formula(25, context.getResources().getString(R.string.gonTitle25)
                    , "$$\\cos(\\alpha)=\\frac{1-t^2}{1+t^2}$$"
                    , context.getResources().getString(R.string.gon25)));
            // Entries 25 to 27 each pass a separate note resource (gon25, gon26, gon27) instead of
            // sharing one, so each note can be reworded on its own.
            formulas.add(new Formula(26, context.getResources().getString(R.string.gonTitle25)
                    , "$$\\sin(\\alpha)=\\frac{2t}{1+t^2}$$"
                    , context.getResources().getString(R.string.gon26)));
            // t has no backslash, so it prints as an italic letter; only names preceded by a
            // backslash are TeX commands. The fraction \frac{2t}{1-t^2} needs no inner braces
            // around 2t because the brace group already bounds it.
            formulas.add(new Formula(27, context.getResources().getString(R.string.gonTitle25)
                    , "$$\\tan(\\alpha)=\\frac{2t}{1-t^2}$$"
                    , context.getResources().getString(R.string.gon27)));

            // Prostaferesi e trasformazioni di somme
            // 28-31
            formulas.add(new Formula(28, context.getResources().getString(R.string.gonTitle28)
                    , "$$\\sin(p)+\\sin(q) = 2\\sin\\left(\\frac{p+q}{2}\\right)\\cos\\left(\\frac{p-q}{2}\\right)$$"
                    , null));
            // This string holds two balanced \left( ... \right) pairs, one around (p-q)/2 and one
            // around (p+q)/2. Each pair is sized to its own fraction.
            formulas.add(new Formula(29, context.getResources().getString(R.string.gonTitle28)
                    , "$$\\sin(p)-\\sin(q) = 2\\cos\\left(\\frac{p+q}{2}\\right)\\sin\\left(\\frac{p-q}{2}\\right)$$"
                    , null));
            // Entries 28 to 31 all pass null as the note, so this group shows formulas only, under
            // the shared gonTitle28 title.
            formulas.add(new Formula(30, context.getResources().getString(R.string.gonTitle28)
                    , "$$\\cos(p)+\\cos(q) = 2\\cos\\left(\\frac{p+q}{2}\\right)\\cos\\left(\\frac{p-q}{2}\\right)$$"
                    , null));
            // The space in "= - 2\\sin" has no visible effect, because TeX math mode ignores typed
            // spaces; spacing around the minus comes from TeX itself.
            formulas.add(new Formula(31, context.getResources().getString(R.string.gonTitle28)
                    , "$$\\cos(p)-\\cos(q) = - 2\\sin\\left(\\frac{p+q}{2}\\right)\\sin\\left(\\frac{p-q}{2}\\right)$$"
                    , null));

            // Formule di Werner
            // 32-34
            formulas.add(new Formula(32, context.getResources().getString(R.string.gonTitle32)
                    , "$$\\sin(\\alpha)\\cos(\\beta)=\\frac{1}{2}[\\sin(\\alpha+\\beta)+\\sin(\\alpha-\\beta)]$$", null));
            // TeX prints square brackets as literal characters, while braces only group. The [ ...
            // ] in these Werner entries is visible output, and the brace pairs inside produce no
            // marks.
            formulas.add(new Formula(33, context.getResources().getString(R.string.gonTitle32)
                    , "$$\\cos(\\alpha)\\cos(\\beta)=\\frac{1}{2}[\\cos(\\alpha+\\beta)+\\cos(\\alpha-\\beta)]$$", null));
            // Like the two entries above, this one passes null, so the Werner group has no notes.
            // The next entry switches the title to gonTitle36 and adds the gon36 note.
            formulas.add(new Formula(34, context.getResources().getString(R.string.gonTitle32)
                    , "$$\\sin(\\alpha)\\sin(\\beta)=\\frac{1}{2}[\\cos(\\alpha-\\beta)-\\cos(\\alpha+\\beta)]$$", null));

            // Trasformazione di somma in prodotto
            // 35
            formulas.add(new Formula(35, context.getResources().getString(R.string.gonTitle36)
                    , "$$a\\sin(x)+b\\cos(x) = A\\sin(x+\\phi)$$"
                    , context.getResources().getString(R.string.gon36)));

        }else if(ResourceMatcher.matchesResource(context, R.string.trigoniometria, intentString)) {

            // 36
            formulas.add(new Formula(36, context.getResources().getString(R.string.trigTitle1)
                    , "triangolo_image"
                    , null));

            // 37
            formulas.add(new Formula(37, context.getResources().getString(R.string.trigTitle2)
                    , "$$a^2=b^2+c^2$$"
                    , context.getResources().getString(R.string.trig2)));

            // 38-43
            formulas.add(new Formula(38, context.getResources().getString(R.string.trigTitle3)
                    , "$$a=\\frac{c}{\\sin(\\gamma)} \\quad \\Rightarrow \\quad c = a\\sin(\\gamma)$$", null));
            // \\quad reaches TeX as \quad, a fixed gap one em wide. Placed on each side of
            // \Rightarrow, it keeps the two halves of the implication apart inside one display.
            formulas.add(new Formula(39, context.getResources().getString(R.string.trigTitle3)
                    , "$$a=\\frac{b}{\\cos(\\gamma)} \\quad \\Rightarrow \\quad b = a\\cos(\\gamma)$$", null));
            // Entries 38 to 43 all use trigTitle3 and pass null notes, so six formulas appear
            // under one title with no extra text.
            formulas.add(new Formula(40, context.getResources().getString(R.string.trigTitle3)
                    , "$$\\frac{c}{b}=\\frac{\\sin(\\gamma)}{\\cos(\\gamma)} \\quad \\Rightarrow \\quad c = b\\tan(\\gamma)$$", null));

            // From here the angle changes from \gamma to \beta. The three entries for each angle
            // have the same shape and differ only in which side is divided by which function.
            formulas.add(new Formula(41, context.getResources().getString(R.string.trigTitle3)
                    , "$$a=\\frac{b}{\\sin(\\beta)} \\quad \\Rightarrow \\quad b = a\\sin(\\beta)$$", null));
            // This entry pairs side c with the cosine of beta. Each entry in the set states a
            // ratio and then the same relation solved for one side, joined by \Rightarrow.
            formulas.add(new Formula(42, context.getResources().getString(R.string.trigTitle3)
                    , "$$a=\\frac{c}{\\cos(\\beta)} \\quad \\Rightarrow \\quad c = a\\cos(\\beta)$$", null));
            // Last of the right-triangle set. The next entry, 44, passes an image token in place
            // of TeX, under the trigTitle9 title.
            formulas.add(new Formula(43, context.getResources().getString(R.string.trigTitle3)
                    , "$$\\frac{b}{c}=\\frac{\\sin(\\beta)}{\\cos(\\beta)} \\quad \\Rightarrow \\quad b = c\\tan(\\beta)$$", null));

            // 44
            formulas.add(new Formula(44, context.getResources().getString(R.string.trigTitle9)
                    , "corda_image"
                    , null));

            // 45
            formulas.add(new Formula(45, context.getResources().getString(R.string.trigTitle10)
                    , "$$\\frac{\\overline{AB}}{\\sin(\\gamma)}=2r$$"
                    , context.getResources().getString(R.string.trig10)));

            // 46
            formulas.add(new Formula(46, context.getResources().getString(R.string.trigTitle11)
                    , "$$\\frac{a}{\\sin\\alpha}=\\frac{b}{\\sin\\beta}=\\frac{c}{\\sin\\gamma}=2r$$"
                    , context.getResources().getString(R.string.trig11)));

            // 47
            formulas.add(new Formula(47, context.getResources().getString(R.string.trigTitle12)
                    , "$$a^2=b^2+c^2-2bc\\cos(\\alpha) $$ $$ b^2=a^2+c^2-2ac\\cos(\\beta) $$ $$ c^2=a^2+b^2-2ab\\cos(\\gamma)$$"
                    , context.getResources().getString(R.string.trig12)));
        }else if(ResourceMatcher.matchesResource(context, R.string.iperboliche, intentString)) {
            // Funzioni iperboliche
            // 48-53
            formulas.add(new Formula(48, context.getResources().getString(R.string.iperTitle1)
                    , "$$\\sinh(x) = \\frac{e^{x} - e^{-x}}{2} = \\frac{e^{2x} - 1}{2e^{x}} = \\frac{1 - e^{-2x}}{2e^{-x}}$$"
                    , null));
            // Each hyperbolic definition gives three equal forms joined by "=" in one display.
            // Exponents longer than one character, such as e^{2x}, need braces; otherwise only the
            // first character would be raised.
            formulas.add(new Formula(49, context.getResources().getString(R.string.iperTitle1)
                    , "$$\\cosh(x) = \\frac{e^{x} + e^{-x}}{2} = \\frac{e^{2x} + 1}{2e^{x}} = \\frac{1 + e^{-2x}}{2e^{-x}}$$"
                    , null));
            // \tanh is a command and prints upright. The three functions after it use \text{...}
            // instead, which also prints upright, but as ordinary text.
            formulas.add(new Formula(50, context.getResources().getString(R.string.iperTitle1)
                    , "$$\\tanh(x) = \\frac{\\sinh(x)}{\\cosh(x)} = \\frac{e^{x} - e^{-x}}{e^{x} + e^{-x}} = \\frac{e^{2x}-1}{e^{2x}+1}$$"
                    , null));
            // coth is built as \text{coth} rather than as a command, which gives upright letters.
            // The argument (x) follows outside the text group, so it is set in math mode.
            formulas.add(new Formula(51, context.getResources().getString(R.string.iperTitle1)
                    , "$$\\text{coth}(x) = \\frac{\\cosh(x)}{\\sinh(x)} = \\frac{e^{x} + e^{-x}}{e^{x} - e^{-x}} = \\frac{e^{2x}+1}{e^{2x}-1}$$"
                    , null));
            // sech follows the same \text{...} pattern. Each multi-character exponent, such as
            // e^{2x}, keeps its own brace group.
            formulas.add(new Formula(52, context.getResources().getString(R.string.iperTitle1)
                    , "$$\\text{sech}(x) = \\frac{1}{\\cosh(x)} = \\frac{2}{e^{x} + e^{-x}} = \\frac{2e^{x}}{e^{2x}+1}$$"
                    , null));
            // This closes entries 48 to 53, all under iperTitle1 and all with null notes.
            formulas.add(new Formula(53, context.getResources().getString(R.string.iperTitle1)
                    , "$$\\text{csch}(x) = \\frac{1}{\\sinh(x)} = \\frac{2}{e^{x} - e^{-x}} = \\frac{2e^{x}}{e^{2x}-1}$$"
                    , null));

            // Relazione con funzionni trigonometriche
            // 54-59
            formulas.add(new Formula(54, context.getResources().getString(R.string.iperTitle2)
                    , "$$\\sinh(x) = -i \\sin(ix)$$", null));
            // Here i is a plain math letter, so "-i \\sin(ix)" prints a minus, an italic i and the
            // sine of ix. No complex-number macro is involved.
            formulas.add(new Formula(55, context.getResources().getString(R.string.iperTitle2)
                    , "$$\\cosh(x) = \\cos(ix)$$", null));
            // Same pattern as the sine relation, with no sign and no i factor in front, since
            // cosh(x) maps straight to cos(ix).
            formulas.add(new Formula(56, context.getResources().getString(R.string.iperTitle2)
                    , "$$\\tanh(x) = -i \\tan(ix)$$", null));
            // The coth relation is written with \text{coth}, while the right side uses the
            // built-in \cot command. Each of entries 54 to 59 passes null as its note.
            formulas.add(new Formula(57, context.getResources().getString(R.string.iperTitle2)
                    , "$$\\text{coth}(x) = i \\cot(ix)$$", null));
            // sech is written as \text{sech}, while sec on the right uses the \sec command. The
            // mix of text names and commands gives upright output in both cases.
            formulas.add(new Formula(58, context.getResources().getString(R.string.iperTitle2)
                    , "$$\\text{sech}(x) = \\sec(ix)$$", null));
            // Last of the six relations under iperTitle2. The next group starts at 60 with
            // iperTitle3.
            formulas.add(new Formula(59, context.getResources().getString(R.string.iperTitle2)
                    , "$$\\text{csch}(x) = i \\csc(ix)$$", null));

            // Identità iperboliche
            // Prima parte: 60-67
            formulas.add(new Formula(60, context.getResources().getString(R.string.iperTitle3)
                    , "$$\\cosh^2(x) - \\sinh^2(x) = 1$$", null));
            // Entries 60 to 70 all share iperTitle3. The split into two parts exists only in the
            // source comments and does not reach the data.
            formulas.add(new Formula(61, context.getResources().getString(R.string.iperTitle3)
                    , "$$\\cosh(x) + \\sinh(x) = e^x$$", null));
            // e^{-x} needs braces so that both characters are raised; e^-x would raise only the
            // minus sign.
            formulas.add(new Formula(62, context.getResources().getString(R.string.iperTitle3)
                    , "$$\\cosh(x) - \\sinh(x) = e^{-x}$$", null));
            // The parity identities, running to entry 68, each set one function at -x against the
            // same function at x.
            formulas.add(new Formula(63, context.getResources().getString(R.string.iperTitle3)
                    , "$$\\sinh(-x) = -\\sinh(x)$$", null));
            // An even function keeps its sign, so the right side of this entry has no leading
            // minus.
            formulas.add(new Formula(64, context.getResources().getString(R.string.iperTitle3)
                    , "$$\\cosh(-x) = \\cosh(x)$$", null));

            // An odd function carries a leading minus on the right side, as in this tanh entry and
            // in 63 above.
            formulas.add(new Formula(65, context.getResources().getString(R.string.iperTitle3)
                    , "$$\\tanh(-x) = -\\tanh(x)$$", null));
            // \text{coth}(-x) keeps the argument outside the text group, so the minus sign is
            // typeset in math mode.
            formulas.add(new Formula(66, context.getResources().getString(R.string.iperTitle3)
                    , "$$\\text{coth}(-x) = -\\text{coth}(x)$$", null));
            // sech is even, so its right side has no minus. Compare entry 68 below, where csch, an
            // odd function, gets one.
            formulas.add(new Formula(67, context.getResources().getString(R.string.iperTitle3)
                    , "$$\\text{sech}(-x) = \\text{sech}(x)$$", null));

            // Seconda parte: 68-70
            formulas.add(new Formula(68, context.getResources().getString(R.string.iperTitle3)
                    , "$$\\text{csch}(-x) = -\\text{csch}(x)$$", null));
            // In \text{sech}^2(x) the exponent follows the closing brace, so it attaches to the
            // whole name and not to its last letter.
            formulas.add(new Formula(69, context.getResources().getString(R.string.iperTitle3)
                    , "$$\\text{sech}^2(x) = 1 - \\tanh^2(x)$$", null));
            // Last of the iperTitle3 group. The next group switches to iperTitle4.
            formulas.add(new Formula(70, context.getResources().getString(R.string.iperTitle3)
                    , "$$\\text{csch}^2(x) = \\text{coth}^2(x) - 1$$", null));

            // Addizione e sottrazione
            // Prima parte: 71-73
            formulas.add(new Formula(71, context.getResources().getString(R.string.iperTitle4)
                    , "$$\\sinh(x+y) = \\sinh(x)\\cosh(y) + \\cosh(x)\\sinh(y)$$", null));
            // Addition formulas 71 to 73 use x+y in the argument. The subtraction set 74 to 76
            // repeats them with x-y under a separate title, iperTitle5.
            formulas.add(new Formula(72, context.getResources().getString(R.string.iperTitle4)
                    , "$$\\cosh(x+y) = \\cosh(x)\\cosh(y) + \\sinh(x)\\sinh(y)$$", null));
            // A \frac with a sum on top and 1 plus a product below. All three addition entries
            // pass null.
            formulas.add(new Formula(73, context.getResources().getString(R.string.iperTitle4)
                    , "$$\\tanh(x+y) = \\frac{\\tanh(x) + \\tanh(y)}{1+\\tanh(x)\\tanh(y)}$$", null));

            // Seconda parte: 74-76
            formulas.add(new Formula(74, context.getResources().getString(R.string.iperTitle5)
                    , "$$\\sinh(x-y) = \\sinh(x)\\cosh(y) - \\cosh(x)\\sinh(y)$$", null));
            // Second of the subtraction entries. Only the sign in the middle differs from its
            // addition counterpart, entry 72.
            formulas.add(new Formula(75, context.getResources().getString(R.string.iperTitle5)
                    , "$$\\cosh(x-y) = \\cosh(x)\\cosh(y) - \\sinh(x)\\sinh(y)$$", null));
            // Closes the subtraction group. From 77 the double-angle group begins under
            // iperTitle6.
            formulas.add(new Formula(76, context.getResources().getString(R.string.iperTitle5)
                    , "$$\\tanh(x-y) = \\frac{\\tanh(x) - \\tanh(y)}{1-\\tanh(x)\\tanh(y)}$$", null));

            // Identità dell'angolo doppio
            // Prima parte: 77-79
            formulas.add(new Formula(77, context.getResources().getString(R.string.iperTitle6)
                    , "$$\\sinh(2x) = 2\\sinh(x)\\cosh(x)$$", null));
            // Double-angle cosh is given in one form only, as a sum of two squares.
            formulas.add(new Formula(78, context.getResources().getString(R.string.iperTitle6)
                    , "$$\\cosh(2x) = \\sinh^2(x) + \\cosh^2(x)$$", null));
            // The space after 2 in "\\frac{2 \\tanh(x)}" is dropped in math mode, so the numerator
            // prints as 2tanh(x).
            formulas.add(new Formula(79, context.getResources().getString(R.string.iperTitle6)
                    , "$$\\tanh(2x) = \\frac{2 \\tanh(x)}{1 + \\tanh^2(x)}$$", null));

            // Identità dell'angolo dimezzato
            // Prima parte: 80-82
            formulas.add(new Formula(80, context.getResources().getString(R.string.iperTitle7)
                    , "$$\\sinh\\left(\\frac{x}{2}\\right) = \\frac{\\sinh(x)}{\\sqrt{2(\\cosh(x)+1)}}$$", null));
            // Half-angle arguments use \left(\frac{x}{2}\right), so the parentheses grow to the
            // height of the fraction.
            formulas.add(new Formula(81, context.getResources().getString(R.string.iperTitle7)
                    , "$$\\cosh\\left(\\frac{x}{2}\\right) = \\sqrt{\\frac{\\cosh(x)+1}{2}}$$", null));
            // Third half-angle entry. All three entries under iperTitle7 pass null.
            formulas.add(new Formula(82, context.getResources().getString(R.string.iperTitle7)
                    , "$$\\tanh\\left(\\frac{x}{2}\\right) = \\frac{\\sinh(x)}{\\cosh(x)+1}$$", null));

            // Iprostaferesi
            // Prima parte: 83-86
            formulas.add(new Formula(83, context.getResources().getString(R.string.iperTitle8)
                    , "$$\\sinh(x) + \\sinh(y) = 2\\sinh\\left(\\frac{x+y}{2}\\right)\\cosh\\left(\\frac{x-y}{2}\\right)$$"
                    , null));
            // Each sum-to-product string holds two \left( ... \right) pairs, one for (x+y)/2 and
            // one for (x-y)/2, and both must stay balanced.
            formulas.add(new Formula(84, context.getResources().getString(R.string.iperTitle8)
                    , "$$\\cosh(x) + \\cosh(y) = 2\\cosh\\left(\\frac{x+y}{2}\\right)\\cosh\\left(\\frac{x-y}{2}\\right)$$"
                    , null));
            // Entries 83 to 86 share iperTitle8, in this order: sum of sinh, sum of cosh,
            // difference of sinh, difference of cosh.
            formulas.add(new Formula(85, context.getResources().getString(R.string.iperTitle8)
                    , "$$\\sinh(x) - \\sinh(y) = 2\\cosh\\left(\\frac{x+y}{2}\\right)\\sinh\\left(\\frac{x-y}{2}\\right)$$"
                    , null));
            // Last of the four, again with a null note.
            formulas.add(new Formula(86, context.getResources().getString(R.string.iperTitle8)
                    , "$$\\cosh(x) - \\cosh(y) = 2\\sinh\\left(\\frac{x+y}{2}\\right)\\sinh\\left(\\frac{x-y}{2}\\right)$$"
                    , null));

            // Funzioni iperboliche inverse
            // 87-92
            formulas.add(new Formula(87, context.getResources().getString(R.string.iperTitle9)
                    , "$$\\text{arcsinh}(x) = \\ln (x + \\sqrt{x^2+1})$$", null));
            // Among the inverse functions only arcsinh, entry 87, passes null. From arccosh on,
            // each entry has its own note resource, iper1 to iper5 in turn.
            formulas.add(new Formula(88, context.getResources().getString(R.string.iperTitle9)
                    , "$$\\text{arccosh}(x) = \\ln (x + \\sqrt{x^2-1})$$"
                    , context.getResources().getString(R.string.iper1)));
            // In \frac{1}{2}\ln \left(...\right) the logarithm's argument is wrapped so that the
            // parentheses fit the inner fraction.
            formulas.add(new Formula(89, context.getResources().getString(R.string.iperTitle9)
                    , "$$\\text{arctanh}(x) = \\frac{1}{2}\\ln \\left(\\frac{1+x}{1-x}\\right)$$"
                    , context.getResources().getString(R.string.iper2)));
            // arccoth is laid out like arctanh with numerator and denominator swapped; its note is
            // iper3.
            formulas.add(new Formula(90, context.getResources().getString(R.string.iperTitle9)
                    , "$$\\text{arccoth}(x) = \\frac{1}{2}\\ln \\left(\\frac{x+1}{x-1}\\right)$$"
                    , context.getResources().getString(R.string.iper3)));
            // "= $$ $$ =" splits the two forms of arcsech onto separate lines, with the joining
            // equals sign repeated on each side. The note is iper4.
            formulas.add(new Formula(91, context.getResources().getString(R.string.iperTitle9)
                    , "$$\\text{arcsech}(x) = \\ln \\left(\\frac{1}{x}+\\sqrt{\\frac{1}{x^2}-1}\\right) = $$ $$ = \\ln \\left( \\frac{1+\\sqrt{1-x^2}}{x}\\right)$$"
                    , context.getResources().getString(R.string.iper4)));
            // Last inverse function, with note iper5. The next branch starts its ids at 93.
            formulas.add(new Formula(92, context.getResources().getString(R.string.iperTitle9)
                    , "$$\\text{arccsch}(x) = \\ln \\left(\\frac{1}{x}+\\sqrt{\\frac{1}{x^2}+1}\\right)$$"
                    , context.getResources().getString(R.string.iper5)));

        }else if(ResourceMatcher.matchesResource(context, R.string.taylor, intentString)) {
            // 93 - 95
            formulas.add(new Formula(93, context.getResources().getString(R.string.tayTitle1)
                    , "$$\\sum_{k=0}^{n}\\frac{f^{(k)}(x_0)}{k!}(x-x_0)^k$$"
                    , context.getResources().getString(R.string.tay1)));
            // \sum_{n=0}^{\infty} sets the lower and upper limits. Each limit is wrapped in braces
            // because it has more than one token.
            formulas.add(new Formula(94, context.getResources().getString(R.string.tayTitle2)
                    , "$$e^x = \\sum_{n=0}^{\\infty}\\frac{x^n}{n!}$$"
                    , context.getResources().getString(R.string.tay2)));
            // (-1)^{(n-1)} keeps the parentheses inside the exponent braces, so they print as part
            // of the superscript.
            formulas.add(new Formula(95, context.getResources().getString(R.string.tayTitle3)
                    , "$$\\ln(1+x) = \\sum_{n=1}^{\\infty}\\frac{(-1)^{(n-1)}}{n}x^n$$"
                    , context.getResources().getString(R.string.tay3)));

            // 96 - 97
            formulas.add(new Formula(96, context.getResources().getString(R.string.tayTitle4)
                    , "$$\\frac{1}{1-x} = \\sum_{n=0}^{\\infty}x^n$$"
                    , context.getResources().getString(R.string.tay40)));
            // The two geometric-series entries, 96 and 97, share tayTitle4 but pass different
            // notes, tay40 and tay4.
            formulas.add(new Formula(97, context.getResources().getString(R.string.tayTitle4)
                    , "$$\\frac{x^m}{1-x} = \\sum_{n=m}^{\\infty}x^n$$"
                    , context.getResources().getString(R.string.tay4)));

            // 98
            formulas.add(new Formula(98, context.getResources().getString(R.string.tayTitle5)
                    , "$$(1+x)^\\alpha = \\sum_{n=0}^{\\infty}\\binom{\\alpha}{n}x^n$$"
                    , context.getResources().getString(R.string.tay5)));

            // 99 - 104
            formulas.add(new Formula(99, context.getResources().getString(R.string.tayTitle6)
                    , "$$\\sin(x) = \\sum_{n=0}^{\\infty}\\frac{(-1)^n}{(2n+1)!}x^{(2n+1)}$$"
                    , context.getResources().getString(R.string.tay6)));
            // Entries 99 to 104 share tayTitle6, and each has its own note resource.
            formulas.add(new Formula(100, context.getResources().getString(R.string.tayTitle6)
                    , "$$\\cos(x) = \\sum_{n=0}^{\\infty}\\frac{(-1)^n}{(2n)!}x^{2n}$$"
                    , context.getResources().getString(R.string.tay7)));
            // B_{2n} prints B with the subscript 2n; the braces keep both characters in the
            // subscript.
            formulas.add(new Formula(101, context.getResources().getString(R.string.tayTitle6)
                    , "$$\\tan(x) = \\sum_{n=1}^{\\infty}\\frac{(-1)^{n-1}2^{2n}(2^{2n} - 1) B_{2n}}{(2n)!}x^{2n-1}$$"
                    , context.getResources().getString(R.string.tay8)));
            formulas.add(new Formula(102, context.getResources().getString(R.string.tayTitle6)
                    , "$$\\arcsin(x) = \\sum_{n=0}^{\\infty}\\frac{(2n)!}{4^n(n!)^2(2n+1)}x^{2n+1}$$"
                    , context.getResources().getString(R.string.tay9)));
            // arccos is written as \frac{\pi}{2} minus the same sum used for arcsin in entry 102,
            // and its note is tay100.
            formulas.add(new Formula(103, context.getResources().getString(R.string.tayTitle6)
                    , "$$\\arccos(x) = \\frac{\\pi}{2} - \\sum_{n=0}^{\\infty}\\frac{(2n)!}{4^n(n!)^2(2n+1)}x^{2n+1}$$"
                    , context.getResources().getString(R.string.tay100)));
            // Last of the circular-function series. The hyperbolic series 105 to 109 follow under
            // tayTitle11.
            formulas.add(new Formula(104, context.getResources().getString(R.string.tayTitle6)
                    , "$$\\arctan(x) = \\sum_{n=0}^{\\infty}\\frac{(-1)^n}{2n+1}x^{2n+1}$$"
                    , context.getResources().getString(R.string.tay10)));

            // 105 - 109
            formulas.add(new Formula(105, context.getResources().getString(R.string.tayTitle11)
                    , "$$\\sinh(x) = \\sum_{n=0}^{\\infty}\\frac{1}{(2n+1)!}x^{(2n+1)}$$"
                    , context.getResources().getString(R.string.tay11)));
            // x^{(2n)} keeps parentheses inside the exponent, unlike the cosine entry 100, which
            // writes x^{2n}. The two print differently.
            formulas.add(new Formula(106, context.getResources().getString(R.string.tayTitle11)
                    , "$$\\cosh(x) = \\sum_{n=0}^{\\infty}\\frac{1}{(2n)!}x^{(2n)}$$"
                    , context.getResources().getString(R.string.tay12)));
            // In 4^n(4^n-1) the exponent n needs no braces because it is a single character.
            formulas.add(new Formula(107, context.getResources().getString(R.string.tayTitle11)
                    , "$$\\tanh(x) = \\sum_{n=0}^{\\infty}\\frac{B_{2n}4^n(4^n-1)}{(2n)!}x^{(2n-1)}$$"
                    , context.getResources().getString(R.string.tay13)));
            // \text{arcsinh} prints the name upright as text. Notes tay14 and tay15 close this
            // branch.
            formulas.add(new Formula(108, context.getResources().getString(R.string.tayTitle11)
                    , "$$\\text{arcsinh}(x) = \\sum_{n=0}^{\\infty}\\frac{(-1)^n(2n)!}{4^n(n!)^2(2n+1)}x^{(2n+1)}$$"
                    , context.getResources().getString(R.string.tay14)));
            // Final Taylor entry. The derivative branch starts its ids at 110.
            formulas.add(new Formula(109, context.getResources().getString(R.string.tayTitle11)
                    , "$$\\text{arctanh}(x) = \\sum_{n=0}^{\\infty}\\frac{1}{2n+1}x^{(2n+1)}$$"
                    , context.getResources().getString(R.string.tay15)));

        }else if(ResourceMatcher.matchesResource(context, R.string.derivate, intentString)) {

            // 110
            formulas.add(new Formula(110, context.getResources().getString(R.string.derTitle1)
                    , "$$f'(x_0)=\\lim_{h\\to 0}\\frac{f(x_0 + h) - f(x_0)}{h}$$"
                    , context.getResources().getString(R.string.der1)));

            // 111 - 128
            formulas.add(new Formula(111, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = \\text{" + context.getResources().getString(R.string.cost) + "} \\quad  f'(x)=0$$"
                    , null));
            // \quad separates the function on the left from its derivative on the right. Entries
            // 111 to 128 all use derTitle2 and null notes.
            formulas.add(new Formula(112, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = x \\quad  f'(x)=1$$", null));
            // x^{a-1} needs braces around the three-character exponent, while x^a needs none.
            formulas.add(new Formula(113, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = x^a \\quad  f'(x)=a x^{a-1}$$", null));

            // In a^x \ln(a), TeX sets \ln upright as an operator name, followed by its
            // parenthesized argument.
            formulas.add(new Formula(114, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = a^x \\quad  f'(x)=a^x \\ln(a)$$", null));
            // The exponential is the only case in this table where the strings on both sides of
            // \quad have the same body.
            formulas.add(new Formula(115, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = e^x \\quad  f'(x)=e^x$$", null));

            // \log_a(x) sets a as a subscript of log. The derivative uses \frac with x\ln(a) below
            // the bar.
            formulas.add(new Formula(116, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = \\log_a(x) \\quad  f'(x)=\\frac{1}{x\\ln(a)}$$", null));
            // Same layout as the previous entry, with the natural logarithm written as \ln.
            formulas.add(new Formula(117, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = \\ln(x) \\quad  f'(x)=\\frac{1}{x}$$", null));
            // The vertical bars are typed directly as |x|, so TeX prints them at normal height,
            // with no sizing.
            formulas.add(new Formula(118, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = |x| \\quad  f'(x)=\\frac{|x|}{x}$$", null));

            // The trigonometric derivatives 119 to 122 follow the same f(x) \quad f'(x) pattern as
            // the entries above.
            formulas.add(new Formula(119, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = \\sin(x) \\quad  f'(x)=\\cos(x)$$", null));
            // The minus sign sits directly before \sin inside the derivative.
            formulas.add(new Formula(120, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = \\cos(x) \\quad  f'(x)=-\\sin(x)$$", null));
            // \frac{1}{\cos^2(x)} places the exponent straight after the function name.
            formulas.add(new Formula(121, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = \\tan(x) \\quad  f'(x)=\\frac{1}{\\cos^2(x)}$$", null));
            // A leading minus before \frac applies to the whole fraction.
            formulas.add(new Formula(122, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = \\cot(x) \\quad  f'(x)=-\\frac{1}{\\sin^2(x)}$$", null));

            // \sqrt{(1-x^2)} puts parentheses inside the root, and they print under the radical.
            formulas.add(new Formula(123, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = \\arcsin(x) \\quad  f'(x)=\\frac{1}{\\sqrt{(1-x^2)}}$$", null));
            // arccos is laid out as the arcsin entry with a leading minus.
            formulas.add(new Formula(124, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = \\arccos(x) \\quad  f'(x)=-\\frac{1}{\\sqrt{(1-x^2)}}$$", null));
            // The arctan derivative uses \frac{1}{1+x^2}, with no root.
            formulas.add(new Formula(125, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = \\arctan(x) \\quad  f'(x)=\\frac{1}{1+x^2}$$", null));
            formulas.add(new Formula(126, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = \\text{arccot(x)} \\quad  f'(x)=-\\frac{1}{1+cx^2}$$", null));

            // The hyperbolic derivatives, 127 and 128, close the table of elementary cases.
            formulas.add(new Formula(127, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = \\sinh(x) \\quad  f'(x)=\\cosh(x)$$", null));
            // Last of the 111 to 128 table. The rules that follow use derTitle20 and carry a note
            // each.
            formulas.add(new Formula(128, context.getResources().getString(R.string.derTitle2)
                    , "$$f(x) = \\cosh(x) \\quad  f'(x)=\\sinh(x)$$", null));

            // 129 - 134
            formulas.add(new Formula(129, context.getResources().getString(R.string.derTitle20)
                    , "$$\\frac{d[\\alpha f(x) + \\beta g(x)]}{d x} = \\alpha f'(x) + \\beta g'(x)$$"
                    , context.getResources().getString(R.string.der20)));
            // \cdot prints a centered dot for the product. The rules 129 to 134 share derTitle20,
            // with notes der20 to der25.
            formulas.add(new Formula(130, context.getResources().getString(R.string.derTitle20)
                    , "$$\\frac{d[f(x) \\cdot g(x)]}{d x} = f'(x) \\cdot g(x) + f(x) \\cdot g'(x)$$"
                    , context.getResources().getString(R.string.der21)));
            // D \left[...\right] uses square brackets sized to the fraction. The quotient rule's
            // note is der22.
            formulas.add(new Formula(131, context.getResources().getString(R.string.derTitle20)
                    , "$$D \\left[\\frac{f(x)}{g(x)}\\right]=\\frac{f'(x) \\cdot g(x) - f(x) \\cdot g'(x)}{g(x)^2}$$"
                    , context.getResources().getString(R.string.der22)));

            // \left[\frac{1}{f(x)}\right] wraps the reciprocal in sized brackets; the note is
            // der23.
            formulas.add(new Formula(132, context.getResources().getString(R.string.derTitle20)
                    , "$$D \\left[\\frac{1}{f(x)}\\right]=-\\frac{f'(x)}{f(x)^2}$$"
                    , context.getResources().getString(R.string.der23)));
            // f^{-1} sets the inverse marker as a superscript; the note is der24.
            formulas.add(new Formula(133, context.getResources().getString(R.string.derTitle20)
                    , "$$D[f^{-1}y] = \\frac{1}{f'(x)}$$"
                    , context.getResources().getString(R.string.der24)));

            // The chain rule entry is the last of this branch, with note der25.
            formulas.add(new Formula(134, context.getResources().getString(R.string.derTitle20)
                    , "$$D[f(g(x))] = f'(g(x)) \\cdot g'(x)$$"
                    , context.getResources().getString(R.string.der25)));
        }else if(ResourceMatcher.matchesResource(context, R.string.integrali, intentString)) {

            // 135
            formulas.add(new Formula(135, context.getResources().getString(R.string.interTitle1)
                    , "$$\\int f(x) dx = F(x) + C$$"
                    , context.getResources().getString(R.string.inter1)));

            // 136 - 137
            formulas.add(new Formula(136, context.getResources().getString(R.string.interTitle2)
                    , "$$\\int k \\cdot f(x) dx = k \\cdot \\int f(x) dx $$", null));
            // Integral strings use \int followed by the integrand and dx. Math mode ignores typed
            // spaces, so the spacing before dx comes only from TeX's own rules.
            formulas.add(new Formula(137, context.getResources().getString(R.string.interTitle2)
                    , "$$\\int  \\left[f(x) + g(x) \\right] dx = \\int f(x) dx + \\int g(x) dx$$", null));

            // 138 - 146
            formulas.add(new Formula(138, context.getResources().getString(R.string.interTitle4)
                    , "$$\\int a dx = ax + C $$", null));
            // Of the basic integrals 138 to 146, only x^n passes a note, inter5. x^{(n+1)} keeps
            // parentheses inside the exponent.
            formulas.add(new Formula(139, context.getResources().getString(R.string.interTitle4)
                    , "$$\\int x^n dx = \\frac{x^{(n+1)}}{n+1} + C $$"
                    , context.getResources().getString(R.string.inter5)));
            // \ln|x| prints the bars at normal height, with no \left or \right.
            formulas.add(new Formula(140, context.getResources().getString(R.string.interTitle4)
                    , "$$\\int \\frac{1}{x} dx = \\ln|x| + C$$", null));

            // The trigonometric and hyperbolic antiderivatives 141 to 144 pass null notes.
            formulas.add(new Formula(141, context.getResources().getString(R.string.interTitle4)
                    , "$$\\int \\sin(x) dx = -\\cos(x) + C$$", null));
            formulas.add(new Formula(142, context.getResources().getString(R.string.interTitle4)
                    , "$$\\int \\cos(x) dx = \\sin(x) + C$$", null));
            formulas.add(new Formula(143, context.getResources().getString(R.string.interTitle4)
                    , "$$\\int \\sinh(x) dx = \\cosh(x) + C$$", null));
            formulas.add(new Formula(144, context.getResources().getString(R.string.interTitle4)
                    , "$$\\int \\cosh(x) dx = \\sinh(x) + C$$", null));

            // e^x has a one-character exponent, so no braces are needed, unlike e^{(kx)} in entry
            // 147.
            formulas.add(new Formula(145, context.getResources().getString(R.string.interTitle4)
                    , "$$\\int e^x dx = e^x + C$$", null));
            // In \frac{a^x}{\ln a}, \ln is followed by its argument with no parentheses; TeX sets
            // it as an operator name either way.
            formulas.add(new Formula(146, context.getResources().getString(R.string.interTitle4)
                    , "$$\\int a^x dx = \\frac{a^x}{\\ln a} + C$$", null));

            // 147 - 170
            formulas.add(new Formula(147, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int e^{(kx)} dx = \\frac{e^{(kx)}}{k} + C$$", null));
            // Entries 147 to 163 use interTitle16 and entries 164 to 170 switch to interTitle27;
            // all of them pass null notes.
            formulas.add(new Formula(148, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int \\frac{1}{\\sin(x)} dx = \\ln|\\tan\\frac{x}{2}| + C$$", null));
            formulas.add(new Formula(149, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int \\frac{1}{\\cos(x)} dx = \\ln|\\tan (x) + \\frac{1}{\\cos(x)}| + C$$", null));
            formulas.add(new Formula(150, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int \\frac{1}{\\sin^2(x)} dx = -\\cot(x) + C$$", null));
            formulas.add(new Formula(151, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int \\frac{1}{\\cos^2(x)} dx = \\tan(x) + C$$", null));
            // "= $$$$ =" has nothing between the two blocks. It closes one display and opens the
            // next, with the same effect as the "$$ $$" used elsewhere, so the final form goes on
            // a second line.
            formulas.add(new Formula(152, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int 1+\\tan^2(x) dx = \\int \\frac{1}{\\cos^2(x)} dx = $$$$ = \\tan(x) + C$$", null));
            // \text{ctan} prints the name as upright text. The same "$$$$" split moves the last
            // form to its own line.
            formulas.add(new Formula(153, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int 1+\\text{ctan}(x)^2 dx = \\int \\frac{1}{\\sin^2(x)} dx = $$$$ =-\\text{ctan}(x) + C$$", null));


            formulas.add(new Formula(154, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int \\frac{1}{1+x^2} dx = \\arctan(x) + C$$", null));
            // \left|...\right| sizes the absolute-value bars to the fraction, unlike the plain |x|
            // of entry 140.
            formulas.add(new Formula(155, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int \\frac{1}{1-x^2} dx = \\frac{1}{2}\\ln\\left|\\frac{1+x}{1-x}\\right| + C$$", null));
            // The root sits below the fraction bar, so \sqrt{1-x^2} is the denominator's whole
            // content.
            formulas.add(new Formula(156, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int \\frac{1}{\\sqrt{1-x^2}} dx = \\arcsin (x) + C$$", null));
            // "=$$ $$=" splits the arcsinh name form and its logarithm form onto two lines.
            formulas.add(new Formula(157, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int \\frac{1}{\\sqrt{1+x^2}} dx = \\text{arcsinh} + C =$$ $$= \\ln(x+\\sqrt{1+x^2}) + C$$", null));

            // \pm inside both the root and the logarithm stands for both sign choices in a single
            // string.
            formulas.add(new Formula(158, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int \\sqrt{x^2 \\pm a^2} dx = $$ $$ =\\frac{x}{2}\\sqrt{x^2 \\pm a^2} \\pm \\frac{a^2}{2}\\ln(x+\\sqrt{x^2\\pm a^2}) + C$$", null));
            // \ln|...| has no \left or \right, so the bars stay at normal height even around a
            // root.
            formulas.add(new Formula(159, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int \\frac{1}{\\sqrt{x^2 \\pm a^2}} dx = \\ln|x + \\sqrt{x^2 \\pm a^2}| + C$$", null));
            formulas.add(new Formula(160, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int \\sqrt{a^2 - x^2} dx = $$ $$= \\frac{1}{2}\\left( a^2\\arctan \\left( \\frac{x}{a^2-x^2} \\right) + x\\sqrt{a^2-x^2} \\right) + C$$", null));

            // The integrals of the squared sine and cosine, entries 161 and 162, differ only in
            // the sign before \sin(x)\cos(x).
            formulas.add(new Formula(161, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int \\sin^2(x) dx = \\frac{1}{2}(x-\\sin(x)\\cos(x)) + C$$", null));
            formulas.add(new Formula(162, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int \\cos^2(x) dx = \\frac{1}{2}(x+\\sin(x)\\cos(x)) + C$$", null));


            // "=$$ $$=" puts the closing result, with its own "+ C", on a second line.
            formulas.add(new Formula(163, context.getResources().getString(R.string.interTitle16)
                    , "$$\\int \\frac{1}{\\cosh(x)^2} dx = \\int (1-\\tanh(x)^2) dx + C =$$ $$= \\tanh(x) + C$$", null));
            // From 164 the title changes to interTitle27, and these entries leave out "+ C".
            formulas.add(new Formula(164, context.getResources().getString(R.string.interTitle27)
                    , "$$\\int f^n(x) \\cdot f'(x) dx = \\frac{f^{(n+1)}(x)}{n+1} $$", null));
            // \ln|f(x)| puts bars around the whole function value, again without sizing.
            formulas.add(new Formula(165, context.getResources().getString(R.string.interTitle27)
                    , "$$\\int \\frac{f'(x)}{f(x)} dx = \\ln|f(x)| $$", null));
            // The composite-function forms 166 and 167 mirror each other: cos gives sin, and sin
            // gives minus cos.
            formulas.add(new Formula(166, context.getResources().getString(R.string.interTitle27)
                    , "$$\\int f'(x) \\cdot \\cos(f(x)) dx = \\sin(f(x))$$", null));
            formulas.add(new Formula(167, context.getResources().getString(R.string.interTitle27)
                    , "$$\\int f'(x) \\cdot \\sin(f(x)) dx = -\\cos(f(x))$$", null));
            // e^{f(x)} needs braces because the exponent is a whole expression.
            formulas.add(new Formula(168, context.getResources().getString(R.string.interTitle27)
                    , "$$\\int e^{f(x)} \\cdot f'(x) dx = e^{f(x)} $$", null));
            // \frac{a^{f(x)}}{\ln a} nests a braced exponent inside the numerator.
            formulas.add(new Formula(169, context.getResources().getString(R.string.interTitle27)
                    , "$$\\int a^{f(x)} \\cdot f'(x) dx = \\frac{a^{f(x)}}{\\ln a} $$", null));
            // Last of the interTitle27 group, followed by the substitution and by-parts entries,
            // each with its own title and note.
            formulas.add(new Formula(170, context.getResources().getString(R.string.interTitle27)
                    , "$$\\int \\frac{f'(x)}{1+f(x)^2} dx = \\arctan(f(x))$$", null));

            // 171
            formulas.add(new Formula(171, context.getResources().getString(R.string.interTitle34)
                    , "$$\\int f(x) dx = \\int f[g(t)] \\cdot g'(t) dt$$"
                    , context.getResources().getString(R.string.inter34)));
            // 172
            formulas.add(new Formula(172, context.getResources().getString(R.string.interTitle35)
                    , "$$\\int f'(x)\\cdot g(x) dx = $$ $$ = f(x) \\cdot g(x) - \\int f(x) \\cdot g'(x) dx $$"
                    , context.getResources().getString(R.string.inter35)));
        }else if(ResourceMatcher.matchesResource(context, R.string.opDiff, intentString)) {
            // 173
            formulas.add(new Formula(173, context.getResources().getString(R.string.opDiffTitle2)
                    , "$$\\bold{\\nabla} = \\hat i\\frac{\\partial}{\\partial x} + \\hat j\\frac{\\partial}{\\partial y} + \\hat k\\frac{\\partial}{\\partial z}$$"
                    , null));

            // 174
            formulas.add(new Formula(174, context.getResources().getString(R.string.opDiffTitle2)
                    , "$$\\bold{\\nabla} \\phi(x,y,z) = \\bold{grad}\\phi(x,y,z) = $$$$ = \\frac{\\partial \\phi}{\\partial x}\\hat i +\\frac{\\partial \\phi}{\\partial y}\\hat j + \\frac{\\partial \\phi}{\\partial z}\\hat k$$"
                    , null));

            // 175
            formulas.add(new Formula(175, context.getResources().getString(R.string.cambTitle12)
                    , "$$\\bold \\nabla f = \\frac{\\partial f}{\\partial r} \\hat r + \\frac{1}{r}\\frac{\\partial f}{\\partial \\theta}\\hat \\theta$$"
                    , context.getResources().getString(R.string.camb12)));

            // 176
            formulas.add(new Formula(176, context.getResources().getString(R.string.cambTitle22)
                    , "$$\\bold \\nabla f = \\frac{\\partial f}{\\partial r} \\hat r + \\frac{1}{r}\\frac{\\partial f}{\\partial \\theta}\\hat \\theta + \\frac{\\partial f}{\\partial z}\\hat k$$"
                    , context.getResources().getString(R.string.camb22)));

            // 177
            formulas.add(new Formula(177, context.getResources().getString(R.string.cambTitle32)
                    , "$$\\bold \\nabla f = \\frac{\\partial f}{\\partial r} \\hat r + \\frac{1}{r}\\frac{\\partial f}{\\partial \\phi}\\hat \\phi + \\frac{1}{r\\sin(\\phi)}\\frac{\\partial f}{\\partial \\theta}\\hat \\theta$$"
                    , context.getResources().getString(R.string.camb32)));

            // 178
            formulas.add(new Formula(178, context.getResources().getString(R.string.opDiffTitle1)
                    , "$$\\bold{F}(x,y,z) = F_1(x,y,z)\\hat i + $$ $$ + F_2(x,y,z)\\hat j + F_3(x,y,z)\\hat k$$"
                    , null));

            // 179
            formulas.add(new Formula(179, context.getResources().getString(R.string.opDiffTitle1)
                    , "$$\\bold{\\nabla} \\cdot \\bold F(x,y,z) = \\bold{div} \\bold F(x,y,z) = $$$$ = \\frac{\\partial F_1}{\\partial x} + \\frac{\\partial F_2}{\\partial y} + \\frac{\\partial F_3}{\\partial z}$$"
                    , null));

            // 180
            formulas.add(new Formula(180, context.getResources().getString(R.string.cambTitle13)
                    , "$$\\bold \\nabla \\cdot \\bold F = \\frac{1}{r}\\frac{\\partial}{\\partial r}(r F_r) +\\frac{1}{r}\\frac{\\partial F_\\theta}{\\partial \\theta}$$"
                    , context.getResources().getString(R.string.camb13)));

            // 181
            formulas.add(new Formula(181, context.getResources().getString(R.string.cambTitle23)
                    , "$$\\bold \\nabla \\cdot \\bold F = \\frac{1}{r}\\frac{\\partial}{\\partial r}(r F_r) +\\frac{1}{r}\\frac{\\partial F_\\theta}{\\partial \\theta} + \\frac{\\partial F_z}{\\partial z}$$"
                    , context.getResources().getString(R.string.camb23)));

            // 182
            formulas.add(new Formula(182, context.getResources().getString(R.string.cambTitle33)
                    , "$$\\bold \\nabla \\cdot \\bold F = \\frac{1}{r^2}\\frac{\\partial}{\\partial r}(r^2 F_r) + $$ $$ +\\frac{1}{r\\sin(\\phi)}\\frac{\\partial}{\\partial \\phi}(\\sin(\\phi)F_\\phi) + \\frac{1}{r\\sin(\\phi)}\\frac{\\partial F_\\theta}{\\partial \\theta}$$"
                    , context.getResources().getString(R.string.camb33)));

            // 183
            formulas.add(new Formula(183, context.getResources().getString(R.string.opDiffTitle3)
                    , "$$\\bold{\\nabla} \\times \\bold{F}(x,y,z) = \\bold{\\nabla} \\times \\bold{F}(x,y,z) = \\bold{" + context.getResources().getString(R.string.rot) + "} \\bold{F}(x,y,z) = $$$$ = \\left( \\frac{\\partial F_3}{\\partial y} - \\frac{\\partial F_2}{\\partial z} \\right) \\hat i + \\left( \\frac{\\partial F_1}{\\partial z} - \\frac{\\partial F_3}{\\partial x} \\right) \\hat j + \\left( \\frac{\\partial F_2}{\\partial x} - \\frac{\\partial F_1}{\\partial y} \\right) \\hat k$$"
                    , null));

            // 184
            formulas.add(new Formula(184, context.getResources().getString(R.string.cambTitle14)
                    , "$$\\bold \\nabla \\times \\bold F = \\left[ \\frac{1}{r}\\frac{\\partial}{\\partial r}(r F_\\theta) - \\frac{1}{r}\\frac{\\partial F_r}{\\partial \\theta} \\right] \\hat k$$"
                    , null));

            // 185
            formulas.add(new Formula(185, context.getResources().getString(R.string.cambTitle24)
                    , "$$\\bold \\nabla \\times \\bold F =  $$$$\\left[ \\frac{1}{r} \\frac{\\partial F_z}{\\partial \\theta} - \\frac{\\partial F_\\theta}{\\partial z}\\right] \\hat r + \\left[ \\frac{\\partial F_r}{\\partial z} - \\frac{\\partial F_z}{\\partial r} \\right] \\hat \\theta + $$$$ + \\left[ \\frac{1}{r}\\frac{\\partial}{\\partial r}(r F_\\theta) - \\frac{1}{r}\\frac{\\partial F_r}{\\partial \\theta} \\right] \\hat k$$"
                    , null));

            // 186
            formulas.add(new Formula(186, context.getResources().getString(R.string.cambTitle34)
                    , "$$\\bold \\nabla \\times \\bold F =  $$$$\\left[ \\frac{1}{r\\sin(\\phi)} \\frac{\\partial}{\\partial \\phi}(\\sin(\\phi) F_\\theta) - \\frac{1}{r\\sin(\\phi)}\\frac{\\partial F_\\phi}{\\partial \\theta}\\right] \\hat r + $$$$\\left[ \\frac{1}{r\\sin(\\phi)}\\frac{\\partial F_r}{\\partial \\theta} - \\frac{1}{r}\\frac{\\partial}{\\partial r}(r F_\\theta) \\right] \\hat \\phi + $$$$ + \\left[ \\frac{1}{r}\\frac{\\partial}{\\partial r}(r F_\\phi) - \\frac{1}{r}\\frac{\\partial F_r}{\\partial \\phi} \\right] \\hat \\theta$$"
                    , null));

            // 187
            formulas.add(new Formula(187, context.getResources().getString(R.string.cambTitle05)
                    , "$$\\Delta f(x) = \\nabla ^ 2 f(x) = \\nabla \\cdot \\nabla f (x)$$", null));

            // 188
            formulas.add(new Formula(188, context.getResources().getString(R.string.cambTitle15)
                    , "$$\\nabla ^2 f = \\frac{1}{r}\\frac{\\partial}{\\partial r}\\left( r \\frac{\\partial f}{\\partial r}\\right) + \\frac{1}{r^2}\\frac{\\partial ^2 f}{\\partial \\theta ^2}$$"
                    , null));

            // 189
            formulas.add(new Formula(189, context.getResources().getString(R.string.cambTitle25)
                    , "$$\\nabla ^2 f = \\frac{1}{r}\\frac{\\partial}{\\partial r}\\left( r \\frac{\\partial f}{\\partial r}\\right) + \\frac{1}{r^2}\\frac{\\partial ^2 f}{\\partial \\theta ^2} + \\frac{\\partial ^2 f}{\\partial z^2}$$"
                    , null));

            // 190
            formulas.add(new Formula(190, context.getResources().getString(R.string.cambTitle35)
                    , "$$\\nabla ^2 f = \\frac{1}{r^2}\\frac{\\partial}{\\partial r}\\left( r^2 \\frac{\\partial f}{\\partial r}\\right) + $$$$ + \\frac{1}{r^2 \\sin(\\phi)}\\frac{\\partial}{\\partial \\phi}\\left(\\sin(\\phi)\\frac{\\partial f}{\\partial \\phi} \\right) + \\frac{1}{r^2\\sin^2(\\phi)}\\frac{\\partial ^2 f}{\\partial \\theta ^2}$$"
                    , null));

            // 191
            formulas.add(new Formula(191, context.getResources().getString(R.string.cambTitle06)
                    , "$$\\nabla ^2 \\bold F = \\nabla ^2 F_x \\hat i + \\nabla ^2 F_y \\hat j + \\nabla ^2 F_z \\hat k$$"
                    , null));

            // 192
            formulas.add(new Formula(192, context.getResources().getString(R.string.cambTitle16)
                    , "$$\\nabla ^2 \\bold F = \\left[ \\nabla ^2 F_r - \\frac{F_r}{r^2} - \\frac{2}{r^2}\\frac{\\partial F_\\theta}{\\partial \\theta}\\right] \\hat r + $$$$+ \\left[ \\nabla ^2 F_\\theta - \\frac{F_\\theta}{r^2} + \\frac{2}{r^2}\\frac{\\partial F_r}{\\partial \\theta}\\right] \\hat \\theta$$"
                    , null));

            // 193
            formulas.add(new Formula(193, context.getResources().getString(R.string.cambTitle26)
                    , "$$\\nabla ^2 \\bold F = \\left[ \\nabla ^2 F_r - \\frac{F_r}{r^2} - \\frac{2}{r^2}\\frac{\\partial F_\\theta}{\\partial \\theta}\\right] \\hat r + $$$$+ \\left[ \\nabla ^2 F_\\theta - \\frac{F_\\theta}{r^2} + \\frac{2}{r^2}\\frac{\\partial F_r}{\\partial \\theta}\\right] \\hat \\theta + [\\nabla ^2 F_z]\\hat k$$"
                    , null));

            // 194
            formulas.add(new Formula(194, context.getResources().getString(R.string.cambTitle36)
                    , "$$\\nabla ^2 \\bold F = $$$$\\left[ \\nabla ^2 F_r - \\frac{2F_r}{r^2} - \\frac{2}{r^2 \\sin(\\phi)}\\frac{\\partial(\\sin\\phi F_\\phi)}{\\partial \\phi} - \\frac{2}{r^2 \\sin(\\phi)}\\frac{\\partial F_\\theta}{\\partial \\theta}\\right] \\hat r + $$$$+ \\left[ \\nabla ^2 F_\\phi - \\frac{F_\\phi}{r^2 \\sin^2(\\phi)} - \\frac{2 \\cos(\\phi)}{r^2 \\sin^2(\\phi)} \\frac{\\partial F_\\theta}{\\partial \\theta}+ \\frac{2}{r^2}\\frac{\\partial F_r}{\\partial \\phi}\\right] \\hat \\phi + $$$$+ \\left[\\nabla ^2 F_\\theta - \\frac{F_\\theta}{r^2 \\sin^2(\\phi)} + \\frac{2 \\cos(\\phi)}{r^2 \\sin^2(\\phi)} \\frac{\\partial F_\\phi}{\\partial \\theta} + \\frac{2}{r^2 \\sin(\\phi)}\\frac{\\partial F_r}{\\partial \\theta}\\right]\\hat \\theta$$"
                    , null));

            // 195
            formulas.add(new Formula(195, context.getResources().getString(R.string.opDiffTitle40)
                    , "$$\\Box = \\frac{1}{c^2}\\frac{\\partial ^2}{\\partial t^2} - \\frac{\\partial ^2}{\\partial x^2} - \\frac{\\partial ^2}{\\partial y^2} - \\frac{\\partial ^2}{\\partial z^2}$$"
                    , null));

            // 196
            formulas.add(new Formula(196, context.getResources().getString(R.string.opDiffTitle4)
                    , "$$\\bold{\\nabla}(\\phi \\psi) = \\phi \\bold{\\nabla} \\psi + \\psi \\bold{\\nabla} \\phi$$"
                    , null));

            // 197
            formulas.add(new Formula(197, context.getResources().getString(R.string.opDiffTitle4)
                    , "$$\\bold{\\nabla} \\cdot (\\phi \\bold{F}) = (\\bold{\\nabla} \\phi) \\cdot \\bold{F} + \\phi (\\bold{\\nabla} \\cdot \\bold{F})$$"
                    , null));

            // 198
            formulas.add(new Formula(198, context.getResources().getString(R.string.opDiffTitle4)
                    , "$$\\bold{\\nabla} \\times (\\phi \\bold{F}) = (\\bold{\\nabla} \\phi) \\times \\bold{F} + \\phi(\\bold{\\nabla} \\times \\bold{F})$$"
                    , null));

            // 199
            formulas.add(new Formula(199, context.getResources().getString(R.string.opDiffTitle4)
                    , "$$\\bold{\\nabla} \\times (\\bold{\\nabla} \\phi) = 0 \\quad (\\bold{" + context.getResources().getString(R.string.rot) + "} \\, \\bold{grad} \\, \\phi= 0)$$"
                    , null));

            // 200
            formulas.add(new Formula(200, context.getResources().getString(R.string.opDiffTitle4)
                    , "$$\\nabla ^2 \\phi(x,y,z) = \\bold{\\nabla} \\cdot \\bold{\\nabla} \\phi(x,y,z) = \\bold{div} \\, \\bold{grad} \\, \\phi = $$ $$ = \\frac{\\partial ^2 \\phi}{\\partial x^2} + \\frac{\\partial ^2 \\phi}{\\partial y^2} + \\frac{\\partial ^2 \\phi}{\\partial z^2}$$"
                    , null));

            // 201
            formulas.add(new Formula(201, context.getResources().getString(R.string.opDiffTitle4)
                    , "$$\\bold{\\nabla} \\cdot (\\bold{F} \\times \\bold{G}) = (\\bold{\\nabla} \\times \\bold{F}) \\cdot \\bold{G} - \\bold{F} \\cdot (\\bold{\\nabla} \\times \\bold{G})$$"
                    , null));

            // 202
            formulas.add(new Formula(202, context.getResources().getString(R.string.opDiffTitle4)
                    , "$$\\bold{\\nabla} \\times (\\bold{F} \\times \\bold{G}) = $$ $$ =  \\bold F(\\bold{\\nabla} \\cdot \\bold{G}) - \\bold{G}(\\bold{\\nabla} \\cdot \\bold{F}) - (\\bold{F} \\cdot \\bold{\\nabla})\\bold{G} + (\\bold{G} \\cdot \\bold{\\nabla})\\bold{F}$$"
                    , null));

            // 203
            formulas.add(new Formula(203, context.getResources().getString(R.string.opDiffTitle4)
                    , "$$\\bold{\\nabla}(\\bold{F} \\cdot \\bold{G}) = $$ $$ = \\bold{F} \\times(\\bold{\\nabla} \\times \\bold{G}) + \\bold{G} \\times(\\bold{\\nabla} \\times \\bold{F}) + (\\bold{F} \\cdot \\bold{\\nabla})\\bold{G} + (\\bold{G} \\cdot \\bold{\\nabla})\\bold{F}$$"
                    , null));

            // 204
            formulas.add(new Formula(204, context.getResources().getString(R.string.opDiffTitle4)
                    , "$$\\bold{\\nabla} \\cdot (\\bold{\\nabla} \\times \\bold{F}) = 0 \\quad (\\bold{div} \\, \\bold{" + context.getResources().getString(R.string.rot) + "} \\, \\bold{F} = 0)$$"
                    , null));

            // 205
            formulas.add(new Formula(205, context.getResources().getString(R.string.opDiffTitle4)
                    , "$$\\bold{\\nabla} \\times (\\bold{\\nabla} \\times \\bold{F}) = $$ $$ = \\bold{\\nabla} (\\bold{\\nabla} \\cdot \\bold{F}) - \\nabla^2 \\bold{F} = \\bold{\\nabla} (\\bold{\\nabla} \\cdot \\bold{F}) - \\Delta \\bold{F}$$ $$(\\bold{" + context.getResources().getString(R.string.rot) + "} \\, \\bold{" + context.getResources().getString(R.string.rot) + "} \\, \\bold{F} = \\bold{grad} \\, \\bold{div} \\, \\bold{F} - \\text{laplacian} \\, \\bold{F})$$"
                    , null));
        }else if(ResourceMatcher.matchesResource(context, R.string.opInt, intentString)) {
            // 206
            formulas.add(new Formula(206, context.getResources().getString(R.string.opIntTitle0)
                    , "$$\\int_a^b f'(t)dt = f(b)-f(a)$$", null));

            // 207
            formulas.add(new Formula(207, context.getResources().getString(R.string.opIntTitle0)
                    , "$$\\int_C \\bold\\nabla \\phi \\cdot d \\bold r = \\phi(\\bold r(b)) - " +
                    "\\phi(\\bold r(a))$$", context.getResources().getString(R.string.opInt0)));

            // 208
            formulas.add(new Formula(208, context.getResources().getString(R.string.opIntTitle1)
                    , "$$\\iint _R \\left(\\frac{\\partial F_2}{\\partial x} - \\frac{\\partial F_1}{\\partial y}\\right) dA = " +
                    "\\oint_C \\bold F \\cdot d \\bold r = $$$$ = \\oint_C(F_1(x,y)dx + F_2(x,y)dy)$$"
                    , context.getResources().getString(R.string.opInt1)));

            // 209
            formulas.add(new Formula(209, context.getResources().getString(R.string.opIntTitle2)
                    , "$$\\iint_S \\bold \\nabla \\times \\bold F \\cdot  \\bold{\\hat N} dS = " +
                    "\\oint_C \\bold F \\cdot d \\bold r = $$ $$ = \\oint_C(F_1 dx + F_2 dy + F_3 dz)$$"
                    , context.getResources().getString(R.string.opInt2)));

            // 210
            formulas.add(new Formula(210, context.getResources().getString(R.string.opIntTitle3)
                    , "$$\\iiint_D \\bold \\nabla \\cdot \\bold F dV = \\oiint _S \\bold F \\cdot \\bold{\\hat N} dS $$"
                    , context.getResources().getString(R.string.opInt3)));
            // The volume theorems 211 and 212 each have their own title and a null note. Most of
            // 206 to 210 above carry a note resource.
            formulas.add(new Formula(211, context.getResources().getString(R.string.opIntTitle4)
                    , "$$\\iiint_D \\bold \\nabla \\times \\bold F dV = - \\oiint_S \\bold F \\times \\bold{\\hat N} dS$$"
                    , null));
            // \oiint and \iiint are passed as written. Whether \oiint renders depends on the TeX
            // engine that displays the string, which this code does not choose.
            formulas.add(new Formula(212, context.getResources().getString(R.string.opIntTitle5)
                    , "$$\\iiint_D \\bold \\nabla \\phi dV = \\oiint_S \\phi \\bold{\\hat N} dS$$"
                    , null));
        }else if(ResourceMatcher.matchesResource(context, R.string.terna, intentString)) {

            // 213
            formulas.add(new Formula(213, context.getResources().getString(R.string.ternaTitle1)
                    , "$$\\bold r = \\bold r (t) = x(t)\\hat i + y(t)\\hat j + z(t)\\hat k$$"
                    , null));
            // 214-217
            formulas.add(new Formula(214, context.getResources().getString(R.string.ternaTitle2)
                    , "$$\\bold v = \\frac{d\\bold r}{dt} = v \\bold{\\hat T}$$", null));
            // Entries 214 and 215 share ternaTitle2; the speed entry writes |\bold v| with plain
            // bars.
            formulas.add(new Formula(215, context.getResources().getString(R.string.ternaTitle2)
                    , "$$v = |\\bold v| = \\frac{ds}{dt}$$", null));
            // s = \int_{t_0}^t v dt: the subscript t_0 is braced because it is two tokens, while
            // the upper limit t is a single character.
            formulas.add(new Formula(216, context.getResources().getString(R.string.ternaTitle3)
                    , "$$s = \\int_{t_0}^tvdt$$", null));
            // \bold{\hat T} nests a hat inside bold, so the unit tangent prints as a bold, hatted
            // T.
            formulas.add(new Formula(217, context.getResources().getString(R.string.ternaTitle4)
                    , "$$\\bold a = \\frac{d \\bold v}{dt} = \\frac{d^2 \\bold r}{dt^2} = \\frac{dv}{dt}\\bold{\\hat T} + v^2 \\kappa \\bold{\\hat N}$$", null));

            // 218-224
            formulas.add(new Formula(218, context.getResources().getString(R.string.ternaTitle0)
                    , "$$\\bold{\\hat T} = \\frac{\\bold v}{v}$$", null));
            // The binormal uses a plain | ... | around the cross product for its norm.
            formulas.add(new Formula(219, context.getResources().getString(R.string.ternaTitle01)
                    , "$$\\bold{\\hat B} = \\frac{\\bold v \\times a}{|\\bold v \\times a|}$$", null));
            // The normal is defined from the two unit vectors above, binormal cross tangent, with
            // no note.
            formulas.add(new Formula(220, context.getResources().getString(R.string.ternaTitle02)
                    , "$$\\bold{\\hat N} = \\bold{\\hat B} \\times \\bold{\\hat T}$$", null));
            // Curvature entries 221 and 222 share ternaTitle03. This one uses v^3 in the
            // denominator.
            formulas.add(new Formula(221, context.getResources().getString(R.string.ternaTitle03)
                    , "$$\\kappa = \\frac{|\\bold v \\times a|}{v^3}$$", null));
            formulas.add(new Formula(222, context.getResources().getString(R.string.ternaTitle03)
                    , "$$\\kappa = \\frac{y''}{(1+y'^2)^{3/2}}$$", null));
            // The radius of curvature is the reciprocal of \kappa, written with \rho.
            formulas.add(new Formula(223, context.getResources().getString(R.string.ternaTitle04)
                    , "$$\\rho = \\frac{1}{\\kappa}$$", null));
            // Torsion: \frac puts the triple product over the squared norm, with the exponent
            // outside the bars.
            formulas.add(new Formula(224, context.getResources().getString(R.string.ternaTitle05)
                    , "$$\\tau = \\frac{\\bold v \\times a \\cdot d \\bold a / dt}{|\\bold v \\times \\bold a |^2}$$", null));

            // 225
            formulas.add(new Formula(225, context.getResources().getString(R.string.ternaTitle5)
                    , "$$\\frac{d \\bold{\\hat T}}{ds} = \\kappa \\bold{\\hat N}$$ $$\\frac{d \\bold{\\hat N}}{ds} = -\\kappa \\bold{\\hat T} + \\tau \\bold{\\hat B}$$ $$\\frac{d \\bold{\\hat B}}{ds} = - \\tau \\bold{\\hat N}$$"
                    , null));
        }else if(ResourceMatcher.matchesResource(context, R.string.radici, intentString)) {

            // 226
            formulas.add(new Formula(226, context.getResources().getString(R.string.radTitle1)
                    , "$$\\sqrt[n]{a} = b$$"
                    , context.getResources().getString(R.string.rad1)));

            // 227-236
            formulas.add(new Formula(227, context.getResources().getString(R.string.radTitle2)
                    , "$$a^{-\\frac{m}{n}} = \\frac{1}{\\sqrt[n]{a^m}}$$", null));
            // \sqrt[n]a uses the optional [n] to set the root index. With no braces after it, only
            // a goes under the root; \sqrt[n]{ab} covers both letters.
            formulas.add(new Formula(228, context.getResources().getString(R.string.radTitle2)
                    , "$$\\sqrt[n]a \\sqrt[n]b = \\sqrt[n]{ab}$$"
                    , context.getResources().getString(R.string.rad3)));
            // A quotient of roots becomes the root of a quotient; the note is rad4.
            formulas.add(new Formula(229, context.getResources().getString(R.string.radTitle2)
                    , "$$\\frac{\\sqrt[n]a}{\\sqrt[n]b} = \\sqrt[n]{\\frac{a}{b}}$$"
                    , context.getResources().getString(R.string.rad4)));
            // The root index [n \cdot s] holds a whole expression, which TeX sets small above the
            // radical.
            formulas.add(new Formula(230, context.getResources().getString(R.string.radTitle2)
                    , "$$\\sqrt[n \\cdot s]{a^{m \\cdot s}} = \\sqrt[n]{a^m}$$"
                    , context.getResources().getString(R.string.rad5)));
            // (\sqrt[n]a)^m raises the whole root; the parentheses print because they lie outside
            // \sqrt.
            formulas.add(new Formula(231, context.getResources().getString(R.string.radTitle2)
                    , "$$(\\sqrt[n]a)^m = \\sqrt[n]{a^m}$$"
                    , context.getResources().getString(R.string.rad6)));
            // Entries 232 and 233 share the rad7 note, and both write the nested root index as m
            // \cdot n.
            formulas.add(new Formula(232, context.getResources().getString(R.string.radTitle2)
                    , "$$\\sqrt[m]{\\sqrt[n]{a}} = \\sqrt[m \\cdot n]{a} = a^{\\frac{1}{m \\cdot n}}$$"
                    , context.getResources().getString(R.string.rad7)));
            // Same shape as the previous entry with a^p under the root, keeping the same rad7
            // note.
            formulas.add(new Formula(233, context.getResources().getString(R.string.radTitle2)
                    , "$$\\sqrt[m]{\\sqrt[n]{a^p}} = \\sqrt[m \\cdot n]{a^p} = a^{\\frac{p}{m \\cdot n}}$$"
                    , context.getResources().getString(R.string.rad7)));
            // Bringing a factor under the root, with note rad8.
            formulas.add(new Formula(234, context.getResources().getString(R.string.radTitle2)
                    , "$$a \\sqrt[n]b = \\sqrt[n]{a^n \\cdot b}$$"
                    , context.getResources().getString(R.string.rad8)));
            // Entries 235 and 236 share the rad9 note; this one is the reverse of entry 234.
            formulas.add(new Formula(235, context.getResources().getString(R.string.radTitle2)
                    , "$$\\sqrt[n]{a^n \\cdot b} = a\\sqrt[n]b$$"
                    , context.getResources().getString(R.string.rad9)));
            // The exponent a^{nq} is braced because it has two letters.
            formulas.add(new Formula(236, context.getResources().getString(R.string.radTitle2)
                    , "$$\\sqrt[n]{a^{nq} \\cdot b} = a^q \\sqrt[n]b$$"
                    , context.getResources().getString(R.string.rad9)));

        }else if(ResourceMatcher.matchesResource(context, R.string.potenze, intentString)) {

            // 237-247
            formulas.add(new Formula(237, context.getResources().getString(R.string.potTitle1)
                    , "$$a^1 = a$$", null));
            // The power rules 237 to 247 all use potTitle1 and null notes.
            formulas.add(new Formula(238, context.getResources().getString(R.string.potTitle1)
                    , "$$a^0 = 1$$", null));
            formulas.add(new Formula(239, context.getResources().getString(R.string.potTitle1)
                    , "$$a^{-1} = \\frac{1}{a}$$", null));
            // \left(\frac{a}{b}\right)^{-1} raises the sized parenthesis; the exponent binds to
            // the closing \right).
            formulas.add(new Formula(240, context.getResources().getString(R.string.potTitle1)
                    , "$$\\left(\\frac{a}{b}\\right)^{-1} = \\frac{b}{a}$$", null));
            formulas.add(new Formula(241, context.getResources().getString(R.string.potTitle1)
                    , "$$\\left(\\frac{a}{b}\\right)^{-n} = \\left(\\frac{b}{a}\\right)^{n}$$", null));
            // a^{m+n} needs braces for the three-token exponent.
            formulas.add(new Formula(242, context.getResources().getString(R.string.potTitle1)
                    , "$$a^m \\cdot a^n = a^{m+n}$$", null));
            formulas.add(new Formula(243, context.getResources().getString(R.string.potTitle1)
                    , "$$\\frac{a^m}{a^n} = a^{m-n}$$", null));
            // (a^m)^n = a^{m \cdot n}: \cdot inside the exponent prints a small centered dot.
            formulas.add(new Formula(244, context.getResources().getString(R.string.potTitle1)
                    , "$$(a^m)^n = a^{m \\cdot n}$$", null));
            formulas.add(new Formula(245, context.getResources().getString(R.string.potTitle1)
                    , "$$a^n \\cdot b^n = (a \\cdot b)^n$$", null));
            // \frac{a^n}{b^n} on the left and a sized parenthesized fraction raised to n on the
            // right.
            formulas.add(new Formula(246, context.getResources().getString(R.string.potTitle1)
                    , "$$\\frac{a^n}{b^n} = \\left(\\frac{a}{b}\\right)^{n}$$", null));
            // a^{\frac{m}{n}} puts a fraction in the exponent; TeX shrinks it to superscript size.
            formulas.add(new Formula(247, context.getResources().getString(R.string.potTitle1)
                    , "$$a^{\\frac{m}{n}} = \\sqrt[n]{a^m}$$", null));
            formulas.add(new Formula(227, context.getResources().getString(R.string.potTitle1)
                    , "$$a^{-\\frac{m}{n}} = \\frac{1}{\\sqrt[n]{a^m}}$$", null));

        }else if(ResourceMatcher.matchesResource(context, R.string.logaritmi, intentString)) {

            // 248
            formulas.add(new Formula(248, context.getResources().getString(R.string.logTitle1)
                    , "$$\\log_a(b) = c \\Longleftrightarrow a^c=b$$"
                    , context.getResources().getString(R.string.log1)));

            // 249-254
            formulas.add(new Formula(249, context.getResources().getString(R.string.logTitle2)
                    , "$$a^{\\log_a(b)} = b$$", null));
            // The logarithm rules 249 to 254 share logTitle2 and pass null notes; only the
            // definition entry 248 has a note.
            formulas.add(new Formula(250, context.getResources().getString(R.string.logTitle2)
                    , "$$\\log_a(b \\cdot c) = \\log_a(b) + \\log_a(c) $$", null));
            formulas.add(new Formula(251, context.getResources().getString(R.string.logTitle2)
                    , "$$\\log_a(b^c) = c \\log_a(b) $$", null));
            // \log_a\left(\frac{b}{c}\right) sizes the parentheses to the fraction.
            formulas.add(new Formula(252, context.getResources().getString(R.string.logTitle2)
                    , "$$\\log_a\\left(\\frac{b}{c}\\right) = \\log_a(b) - \\log_a(c) $$", null));
            // The change-of-base entry introduces a third base c in both numerator and
            // denominator.
            formulas.add(new Formula(253, context.getResources().getString(R.string.logTitle2)
                    , "$$\\log_a(b) = \\frac{\\log_c(b)}{\\log_c(a)} $$", null));
            formulas.add(new Formula(254, context.getResources().getString(R.string.logTitle2)
                    , "$$\\log_a(b) = \\frac{1}{\\log_b(a)}$$", null));
        }else if(ResourceMatcher.matchesResource(context, R.string.eq2grado, intentString)) {

            // 255
            formulas.add(new Formula(255, context.getResources().getString(R.string.eq2grTitle1)
                    , "$$ax^2+bx+c=0$$ $$x_{1,2}=\\frac{-b\\pm\\sqrt{b^2-4ac}}{2a}$$"
                    , context.getResources().getString(R.string.eq2gr1)));

            // 256
            formulas.add(new Formula(256, context.getResources().getString(R.string.eq2grTitle2)
                    , "$$y = ax^2+bx+c$$"
                    , context.getResources().getString(R.string.eq2gr2)));

            // 257
            formulas.add(new Formula(257, context.getResources().getString(R.string.eq2grTitle3)
                    , "$$\\frac{x^2}{a^2}+\\frac{y^2}{b^2}=1$$"
                    , context.getResources().getString(R.string.eq2gr3)));

            // 258
            formulas.add(new Formula(258, context.getResources().getString(R.string.eq2grTitle33)
                    , "$$(x-x_C)^2 + (y-y_C)^2 = r^2$$"
                    , context.getResources().getString(R.string.eq2gr33)));

            // 259
            formulas.add(new Formula(259, context.getResources().getString(R.string.eq2grTitle4)
                    , "$$\\frac{x^2}{a^2}-\\frac{y^2}{b^2}=\\pm 1$$"
                    , context.getResources().getString(R.string.eq2gr4)));

            formulas.add(new Formula(260, context.getResources().getString(R.string.ternaTitle03)
                    , "$$\\kappa = \\frac{y''}{(1+y'^2)^{3/2}}$$", null));
        }else if(ResourceMatcher.matchesResource(context, R.string.eq1grado, intentString)) {

            // 261
            formulas.add(new Formula(261, context.getResources().getString(R.string.eq1grTitle1)
                    , "$$ax + b = 0$$ $$x = -\\frac{b}{a}$$", null));

            // 262
            formulas.add(new Formula(262, context.getResources().getString(R.string.eq1grTitle2)
                    , "$$y = mx + q$$"
                    , context.getResources().getString(R.string.eq1gr2)));

        }else if(ResourceMatcher.matchesResource(context, R.string.coordinate, intentString)) {

            // 263
            formulas.add(new Formula(263, context.getResources().getString(R.string.cambTitle1)
                    , "$$\\begin{cases} x = r \\cos(\\theta) \\\\ y = r \\sin(\\theta) \\end{cases}$$"
                    , context.getResources().getString(R.string.camb1)));
            // \begin{cases} rows are separated by \\, written as four backslashes in Java, so
            // "\\\\" in the source is one TeX row break between x and y.
            formulas.add(new Formula(264, context.getResources().getString(R.string.cambTitle1)
                    , "$$r = \\sqrt{x^2 + y^2}$$", null));
            // \arctan{\left(...\right)} wraps the sized parentheses in an extra brace group that
            // prints nothing.
            formulas.add(new Formula(265, context.getResources().getString(R.string.cambTitle1)
                    , "$$\\theta = 2 \\arctan{\\left(\\frac{y}{\\sqrt{x^2+y^2}+x}\\right)}$$"
                    , context.getResources().getString(R.string.camb2)));
            // The cambcont1 text sits inside \text{...}, so braces or backslashes in a translation
            // would be read as TeX.
            formulas.add(new Formula(266, context.getResources().getString(R.string.cambTitle1)
                    , "$$\\text{" + context.getResources().getString(R.string.cambcont1) + "}$$"
                    , context.getResources().getString(R.string.camb3)));
            // Two rows in cases, one per operator. The \\\\ in the source becomes one TeX row
            // break.
            formulas.add(new Formula(267, context.getResources().getString(R.string.cambTitle1)
                    , "$$\\begin{cases} r\\frac{\\partial}{\\partial r} = x \\frac{\\partial}{\\partial x} + y \\frac{\\partial}{\\partial y} \\\\ \\frac{\\partial}{\\partial \\theta} = x \\frac{\\partial}{\\partial y} - y \\frac{\\partial}{\\partial x} \\end{cases}$$"
                    , null));
            // The + joins the two literals with no separator, so the trailing "\\\\ " of the first
            // piece and the "\\frac" of the second meet directly.
            formulas.add(new Formula(268, context.getResources().getString(R.string.cambTitle1)
                    , "$$\\begin{cases} \\frac{\\partial}{\\partial x} = \\cos(\\theta) \\frac{\\partial}{\\partial r} - \\frac{\\sin(\\theta)}{r}\\frac{\\partial}{\\partial \\theta} \\\\ " +
                    "\\frac{\\partial}{\\partial y} = \\sin(\\theta)\\frac{\\partial}{\\partial r} + \\frac{\\cos(\\theta)}{r}\\frac{\\partial}{\\partial \\theta} \\end{cases}$$"
                    , null));
            // "\\\\\\frac" in the source becomes \\\frac at run time: a row break \\ followed by
            // the \frac command.
            formulas.add(new Formula(269, context.getResources().getString(R.string.cambTitle1)
                    , "$$\\begin{cases} \\frac{dx}{d\\theta} = r'(\\theta)\\cos(\\theta)-r(\\theta)\\sin(\\theta) \\\\\\frac{dy}{d\\theta} = r'(\\theta)\\sin(\\theta)+r(\\theta)\\cos(\\theta) \\end{cases}$$"
                    , null));
            // The slope is a single fraction whose numerator and denominator are the two rows of
            // the previous entry.
            formulas.add(new Formula(270, context.getResources().getString(R.string.cambTitle1)
                    , "$$\\frac{dy}{dx} = \\frac{r'(\\theta)\\sin(\\theta)+r(\\theta)\\cos(\\theta)}{r'(\\theta)\\cos(\\theta)-r(\\theta)\\sin(\\theta)}$$"
                    , null));

            // 271
            formulas.add(new Formula(271, context.getResources().getString(R.string.cambTitle11)
                    , "$$dV = r \\, dr \\, d\\theta$$", null));

            // 272
            formulas.add(new Formula(272, context.getResources().getString(R.string.cambTitle12)
                    , "$$\\bold \\nabla f = \\frac{\\partial f}{\\partial r} \\hat r + \\frac{1}{r}\\frac{\\partial f}{\\partial \\theta}\\hat \\theta$$"
                    , context.getResources().getString(R.string.camb12)));

            // 273
            formulas.add(new Formula(273, context.getResources().getString(R.string.cambTitle13)
                    , "$$\\bold \\nabla \\cdot \\bold F = \\frac{1}{r}\\frac{\\partial}{\\partial r}(r F_r) +\\frac{1}{r}\\frac{\\partial F_\\theta}{\\partial \\theta}$$"
                    , context.getResources().getString(R.string.camb13)));

            // 274
            formulas.add(new Formula(274, context.getResources().getString(R.string.cambTitle14)
                    , "$$\\bold \\nabla \\times \\bold F = \\left[ \\frac{1}{r}\\frac{\\partial}{\\partial r}(r F_\\theta) - \\frac{1}{r}\\frac{\\partial F_r}{\\partial \\theta} \\right] \\hat k$$"
                    , context.getResources().getString(R.string.camb13)));

            // 275
            formulas.add(new Formula(275, context.getResources().getString(R.string.cambTitle15)
                    , "$$\\nabla ^2 f = \\frac{1}{r}\\frac{\\partial}{\\partial r}\\left( r \\frac{\\partial f}{\\partial r}\\right) + \\frac{1}{r^2}\\frac{\\partial ^2 f}{\\partial \\theta ^2}$$"
                    , context.getResources().getString(R.string.camb12)));

            // 276
            formulas.add(new Formula(276, context.getResources().getString(R.string.cambTitle16)
                    , "$$\\nabla ^2 \\bold F = \\left[ \\nabla ^2 F_r - \\frac{F_r}{r^2} - \\frac{2}{r^2}\\frac{\\partial F_\\theta}{\\partial \\theta}\\right] \\hat r + $$$$+ \\left[ \\nabla ^2 F_\\theta - \\frac{F_\\theta}{r^2} + \\frac{2}{r^2}\\frac{\\partial F_r}{\\partial \\theta}\\right] \\hat \\theta$$"
                    , context.getResources().getString(R.string.camb13)));

            // 277
            formulas.add(new Formula(277, context.getResources().getString(R.string.cambTitle2)
                    , "$$\\begin{cases} x = r \\cos(\\theta) \\\\ y = r \\sin(\\theta) \\\\ z = h\\end{cases}$$"
                    , null));

            // 278
            formulas.add(new Formula(278, context.getResources().getString(R.string.cambTitle2)
                    , "$$\\begin{cases} r = \\sqrt{x^2 + y^2} \\\\ \\phi=\\arctan(\\frac{y}{x}) \\\\ h = z \\end{cases}$$"
                    , context.getResources().getString(R.string.camb2)));

            // 279
            formulas.add(new Formula(279, context.getResources().getString(R.string.cambTitle21)
                    , "$$dV = r \\, dr \\, d\\theta \\, dz$$", null));

            // 280
            formulas.add(new Formula(280, context.getResources().getString(R.string.cambTitle22)
                    , "$$\\bold \\nabla f = \\frac{\\partial f}{\\partial r} \\hat r + \\frac{1}{r}\\frac{\\partial f}{\\partial \\theta}\\hat \\theta + \\frac{\\partial f}{\\partial z}\\hat k$$"
                    , context.getResources().getString(R.string.camb22)));

            // 281
            formulas.add(new Formula(281, context.getResources().getString(R.string.cambTitle23)
                    , "$$\\bold \\nabla \\cdot \\bold F = \\frac{1}{r}\\frac{\\partial}{\\partial r}(r F_r) +\\frac{1}{r}\\frac{\\partial F_\\theta}{\\partial \\theta} + \\frac{\\partial F_z}{\\partial z}$$"
                    , context.getResources().getString(R.string.camb23)));

            // 282
            formulas.add(new Formula(282, context.getResources().getString(R.string.cambTitle24)
                    , "$$\\bold \\nabla \\times \\bold F =  $$$$\\left[ \\frac{1}{r} \\frac{\\partial F_z}{\\partial \\theta} - \\frac{\\partial F_\\theta}{\\partial z}\\right] \\hat r + \\left[ \\frac{\\partial F_r}{\\partial z} - \\frac{\\partial F_z}{\\partial r} \\right] \\hat \\theta + $$$$ + \\left[ \\frac{1}{r}\\frac{\\partial}{\\partial r}(r F_\\theta) - \\frac{1}{r}\\frac{\\partial F_r}{\\partial \\theta} \\right] \\hat k$$"
                    , context.getResources().getString(R.string.camb23)));

            // 283
            formulas.add(new Formula(283, context.getResources().getString(R.string.cambTitle25)
                    , "$$\\nabla ^2 f = \\frac{1}{r}\\frac{\\partial}{\\partial r}\\left( r \\frac{\\partial f}{\\partial r}\\right) + \\frac{1}{r^2}\\frac{\\partial ^2 f}{\\partial \\theta ^2} + \\frac{\\partial ^2 f}{\\partial z^2}$$"
                    , context.getResources().getString(R.string.camb22)));
            // This TeX matches entry 193 in the differential-operators branch. There the note is
            // null, here it is camb23, so editing one copy leaves the other unchanged.
            formulas.add(new Formula(284, context.getResources().getString(R.string.cambTitle26)
                    , "$$\\nabla ^2 \\bold F = \\left[ \\nabla ^2 F_r - \\frac{F_r}{r^2} - \\frac{2}{r^2}\\frac{\\partial F_\\theta}{\\partial \\theta}\\right] \\hat r + $$$$+ \\left[ \\nabla ^2 F_\\theta - \\frac{F_\\theta}{r^2} + \\frac{2}{r^2}\\frac{\\partial F_r}{\\partial \\theta}\\right] \\hat \\theta + [\\nabla ^2 F_z]\\hat k$$"
                    , context.getResources().getString(R.string.camb23)));

            // 285
            formulas.add(new Formula(285, context.getResources().getString(R.string.cambTitle3)
                    , "$$\\begin{cases} x = r \\sin(\\theta)\\cos(\\phi) \\\\ y = r \\sin(\\theta)\\sin(\\phi) \\\\ z = r\\cos(\\theta)\\end{cases}$$"
                    , null));

            // 286
            formulas.add(new Formula(286, context.getResources().getString(R.string.cambTitle3)
                    , "$$\\begin{cases} r = \\sqrt{x^2+y^2+z^2} \\\\ \\phi = \\arctan(\\frac{y}{x}) \\\\  \\theta = \\arccos(\\frac{z}{\\sqrt{x^2+y^2+z^2}}) \\end{cases}$$"
                    , context.getResources().getString(R.string.camb2)));

            // 287
            formulas.add(new Formula(287, context.getResources().getString(R.string.cambTitle31)
                    , "$$dV = r^2 \\sin(\\phi) dr \\, d\\phi \\, d\\theta$$", null));

            // 288
            formulas.add(new Formula(288, context.getResources().getString(R.string.cambTitle32)
                    , "$$\\bold \\nabla f = \\frac{\\partial f}{\\partial r} \\hat r + \\frac{1}{r}\\frac{\\partial f}{\\partial \\phi}\\hat \\phi + \\frac{1}{r\\sin(\\phi)}\\frac{\\partial f}{\\partial \\theta}\\hat \\theta$$"
                    , context.getResources().getString(R.string.camb32)));

            // 289
            formulas.add(new Formula(289, context.getResources().getString(R.string.cambTitle33)
                    , "$$\\bold \\nabla \\cdot \\bold F = \\frac{1}{r^2}\\frac{\\partial}{\\partial r}(r^2 F_r) + $$ $$ +\\frac{1}{r\\sin(\\phi)}\\frac{\\partial}{\\partial \\phi}(\\sin(\\phi)F_\\phi) + \\frac{1}{r\\sin(\\phi)}\\frac{\\partial F_\\theta}{\\partial \\theta}$$"
                    , context.getResources().getString(R.string.camb33)));

            // 290
            formulas.add(new Formula(290, context.getResources().getString(R.string.cambTitle34)
                    , "$$\\bold \\nabla \\times \\bold F =  $$$$\\left[ \\frac{1}{r\\sin(\\phi)} \\frac{\\partial}{\\partial \\phi}(\\sin(\\phi) F_\\theta) - \\frac{1}{r\\sin(\\phi)}\\frac{\\partial F_\\phi}{\\partial \\theta}\\right] \\hat r + $$$$\\left[ \\frac{1}{r\\sin(\\phi)}\\frac{\\partial F_r}{\\partial \\theta} - \\frac{1}{r}\\frac{\\partial}{\\partial r}(r F_\\theta) \\right] \\hat \\phi + $$$$ + \\left[ \\frac{1}{r}\\frac{\\partial}{\\partial r}(r F_\\phi) - \\frac{1}{r}\\frac{\\partial F_r}{\\partial \\phi} \\right] \\hat \\theta$$"
                    , context.getResources().getString(R.string.camb33)));

            // 291
            formulas.add(new Formula(291, context.getResources().getString(R.string.cambTitle35)
                    , "$$\\nabla ^2 f = \\frac{1}{r^2}\\frac{\\partial}{\\partial r}\\left( r^2 \\frac{\\partial f}{\\partial r}\\right) + $$$$ + \\frac{1}{r^2 \\sin(\\phi)}\\frac{\\partial}{\\partial \\phi}\\left(\\sin(\\phi)\\frac{\\partial f}{\\partial \\phi} \\right) + \\frac{1}{r^2\\sin^2(\\phi)}\\frac{\\partial ^2 f}{\\partial \\theta ^2}$$"
                    , context.getResources().getString(R.string.camb32)));

            // 292
            formulas.add(new Formula(292, context.getResources().getString(R.string.cambTitle36)
                    , "$$\\nabla ^2 \\bold F = $$$$\\left[ \\nabla ^2 F_r - \\frac{2F_r}{r^2} - \\frac{2}{r^2 \\sin(\\phi)}\\frac{\\partial(\\sin(\\phi) F_\\phi)}{\\partial \\phi} - \\frac{2}{r^2 \\sin(\\phi)}\\frac{\\partial F_\\theta}{\\partial \\theta}\\right] \\hat r + $$$$+ \\left[ \\nabla ^2 F_\\phi - \\frac{F_\\phi}{r^2 \\sin^2(\\phi)} - \\frac{2 \\cos(\\phi)}{r^2 \\sin^2(\\phi)} \\frac{\\partial F_\\theta}{\\partial \\theta}+ \\frac{2}{r^2}\\frac{\\partial F_r}{\\partial \\phi}\\right] \\hat \\phi + $$$$+ \\left[\\nabla ^2 F_\\theta - \\frac{F_\\theta}{r^2 \\sin^2(\\phi)} + \\frac{2 \\cos(\\phi)}{r^2 \\sin^2(\\phi)} \\frac{\\partial F_\\phi}{\\partial \\theta} + \\frac{2}{r^2 \\sin(\\phi)}\\frac{\\partial F_r}{\\partial \\theta}\\right]\\hat \\theta$$"
                    , context.getResources().getString(R.string.camb33)));
        }else if(ResourceMatcher.matchesResource(context, R.string.complessi, intentString)) {
            // 293-308
            formulas.add(new Formula(293, context.getResources().getString(R.string.complexTitle1)
                    , "$$i^2 = -1$$", null));
            // \Longleftrightarrow prints a long double arrow between the number and its conjugate.
            formulas.add(new Formula(294, context.getResources().getString(R.string.complexTitle1)
                    , "$$z = a+ib \\Longleftrightarrow z^* = a-ib$$", null));
            formulas.add(new Formula(295, context.getResources().getString(R.string.complexTitle1)
                    , "$$z^{-1} = \\frac{z^*}{|z|^2}$$", null));
            formulas.add(new Formula(296, context.getResources().getString(R.string.complexTitle1)
                    , "$$|z| = |a + ib| = \\sqrt{a^2+b^2}$$", null));
            // z^{-1} is braced for the two-token exponent, and the fraction writes the inverse in
            // components.
            formulas.add(new Formula(297, context.getResources().getString(R.string.complexTitle1)
                    , "$$z = a+ib \\Longleftrightarrow z^{-1} = \\frac{a-ib}{a^2+b^2}$$", null));
            formulas.add(new Formula(298, context.getResources().getString(R.string.complexTitle1)
                    , "$$z^2 = a^2 - b^2 +i2ab$$", null));
            // The string holds a TeX row break \\, written as four backslashes, between the sum
            // and difference forms inside one display.
            formulas.add(new Formula(299, context.getResources().getString(R.string.complexTitle1)
                    , "$$(a+ib) + (c+id) = (a+c) +i(b+d) \\\\ (a+ib) - (c+id) = (a-c) +i(b-d)$$", null));
            formulas.add(new Formula(300, context.getResources().getString(R.string.complexTitle1)
                    , "$$(a+ib)(c+id) = (ac-bd) + i (bc+ad)$$", null));
            formulas.add(new Formula(301, context.getResources().getString(R.string.complexTitle1)
                    , "$$z = r(\\cos\\phi + i \\sin\\phi) = re^{i\\phi}$$", null));
            formulas.add(new Formula(302, context.getResources().getString(R.string.complexTitle1)
                    , "$$z_1 = r_1e^{i\\phi_1}, \\quad z_2 = r_2e^{i\\phi_2}$$", null));
            formulas.add(new Formula(303, context.getResources().getString(R.string.complexTitle1)
                    , "$$z_1\\cdot z_2 = r_1r_2e^{i(\\phi_1 + \\phi_2)}$$", null));
            formulas.add(new Formula(304, context.getResources().getString(R.string.complexTitle1)
                    , "$$\\frac{z_1}{z_2} = \\frac{r_1}{r_2}e^{i(\\phi_1-\\phi_2)}$$", null));
            formulas.add(new Formula(305, context.getResources().getString(R.string.complexTitle1)
                    , "$$z^n = |z|^n[\\cos(n\\phi) + i\\sin(n\\phi)] = r^ne^{ni\\phi}$$", null));
            formulas.add(new Formula(306, context.getResources().getString(R.string.complexTitle1)
                    , "$$e^z = e^ae^{ib} = e^a(\\cos b + i \\sin b)$$", null));
            // The logarithm entries 307 and 308 are the only complex entries with notes, complex1
            // and complex2.
            formulas.add(new Formula(307, context.getResources().getString(R.string.complexTitle1)
                    , "$$\\log(z) = \\log(r) + i(\\phi + 2 k \\pi)$$"
                    , context.getResources().getString(R.string.complex1)));
            // \arctan\left(\frac{b}{a}\right) sizes the parentheses to the fraction.
            formulas.add(new Formula(308, context.getResources().getString(R.string.complexTitle1)
                    , "$$\\log(z) = \\log(\\sqrt{a^2+b^2}) + i \\arctan\\left(\\frac{b}{a}\\right)$$"
                    , context.getResources().getString(R.string.complex2)));
        }else if(ResourceMatcher.matchesResource(context, R.string.polinomi, intentString)) {

            // 309-312
            formulas.add(new Formula(309, context.getResources().getString(R.string.poliTitle1)
                    , "$$(a+b)^2 = a^2 + 2ab + b^2$$", null));
            // The square entries 309 and 310 share poliTitle1 and pass null notes.
            formulas.add(new Formula(310, context.getResources().getString(R.string.poliTitle1)
                    , "$$(a-b)^2 = a^2 - 2ab + b^2$$", null));
            formulas.add(new Formula(311, context.getResources().getString(R.string.poliTitle2)
                    , "$$(a+b)^3 = a^3 + 3a^2b + 3ab^2 + b^3$$", null));
            // The cubes 311 and 312 share poliTitle2; the sign pattern alternates in the
            // difference.
            formulas.add(new Formula(312, context.getResources().getString(R.string.poliTitle2)
                    , "$$(a-b)^3 = a^3 - 3a^2b + 3ab^2 - b^3$$", null));

            // 313-314
            formulas.add(new Formula(313, context.getResources().getString(R.string.poliTitle3)
                    , "$$(a+b)^4 = a^4 + 4a^3b + 6a^2b^2 + 4ab^3 + b^4$$", null));
            formulas.add(new Formula(314, context.getResources().getString(R.string.poliTitle3)
                    , "$$(a-b)^4 = a^4 - 4a^3b + 6a^2b^2 - 4ab^3 + b^4$$", null));

            // 315-320
            formulas.add(new Formula(315, context.getResources().getString(R.string.poliTitle4)
                    , "$$(a+b+c)^2 = a^2 + b^2 + c^2 + 2ab + 2ac + 2bc$$", null));
            formulas.add(new Formula(316, context.getResources().getString(R.string.poliTitle4)
                    , "$$(a+b-c)^2 = a^2 + b^2 + c^2 + 2ab - 2ac - 2bc$$", null));
            formulas.add(new Formula(317, context.getResources().getString(R.string.poliTitle4)
                    , "$$(a-b-c)^2 = a^2 + b^2 + c^2 - 2ab - 2ac + 2bc$$", null));
            // The + pieces join into one string with three display blocks, "$$ $$" and "$$ $$", so
            // the expansion is spread over three lines.
            formulas.add(new Formula(318, context.getResources().getString(R.string.poliTitle5)
                    , "$$(a_1+a_2 + \\cdots +a_n)^2 = $$ $$ = a_1^2 + a_2^2 + \\cdots +a_n^2 + $$ " +
                    "$$ + 2(a_1 a_2 + a_1 a_3 + \\cdots + a_{n-1}a_n)$$", null));
            // Two literals joined by +; the break falls inside the parenthesis, so the text after
            // "a^2b + ab^2 +" continues in the same block.
            formulas.add(new Formula(319, context.getResources().getString(R.string.poliTitle6)
                    , "$$(a+b+c)^3 = a^3 + b^3 + c^3 + 6abc + $$ $$ + 3(a^2b + ab^2 +" +
                    " b^2c + bc^2 + a^2c + ac^2)$$", null));
            // \binom{n}{k} prints the binomial coefficient. This is the only entry in the branch
            // with a note, poli61.
            formulas.add(new Formula(320, context.getResources().getString(R.string.poliTitle61)
                    , "$$(a+b)^n = \\sum_{k=0}^n \\binom{n}{k} a^{n-k}b^k$$"
                    , context.getResources().getString(R.string.poli61)));
            // 321-327
            formulas.add(new Formula(321, context.getResources().getString(R.string.poliTitle7)
                    , "$$a^2 - b^2 = (a+b)(a-b)$$", null));
            // The sum and difference factorizations 322 to 327 share poliTitle8.
            formulas.add(new Formula(322, context.getResources().getString(R.string.poliTitle8)
                    , "$$a^3 + b^3 = (a+b)(a^2-ab+b^2)$$", null));
            formulas.add(new Formula(323, context.getResources().getString(R.string.poliTitle8)
                    , "$$a^3 - b^3 = (a-b)(a^2+ab+b^2)$$", null));
            formulas.add(new Formula(324, context.getResources().getString(R.string.poliTitle8)
                    , "$$a^4 + b^4 = (a^2+b^2)^2-2a^2b^2$$", null));
            formulas.add(new Formula(325, context.getResources().getString(R.string.poliTitle8)
                    , "$$a^4 - b^4 = (a^2+b^2)(a^2-b^2)$$", null));
            formulas.add(new Formula(326, context.getResources().getString(R.string.poliTitle8)
                    , "$$a^5 + b^5 = (a+b)(a^4-a^3b+a^2b^2-ab^3+b^4)$$", null));
            formulas.add(new Formula(327, context.getResources().getString(R.string.poliTitle8)
                    , "$$a^5 - b^5 = (a-b)(a^4+a^3b+a^2b^2+ab^3+b^4)$$", null));
        }else if(ResourceMatcher.matchesResource(context, R.string.limiti, intentString)) {

            // 328-333
            formulas.add(new Formula(328, context.getResources().getString(R.string.limitiTitle1)
                    , "$$\\lim_{x\\to\\alpha}(x+y-z) = \\lim_{x\\to\\alpha}(x) + " +
                    "\\lim_{x\\to\\alpha}(y) - \\lim_{x\\to\\alpha}(z)$$", null));
            // Two literals joined by +. The space at the end of the first piece keeps \lim apart
            // from the \cdot that follows.
            formulas.add(new Formula(329, context.getResources().getString(R.string.limitiTitle1)
                    , "$$\\lim_{x\\to\\alpha}(x \\cdot y \\cdot z) = \\lim_{x\\to\\alpha}(x) " +
                    "\\cdot \\lim_{x\\to\\alpha}(y) \\cdot \\lim_{x\\to\\alpha}(z)$$", null));
            // \lim\limits forces the limit subscript under lim even inside a fraction, where TeX
            // would otherwise set it to the side.
            formulas.add(new Formula(330, context.getResources().getString(R.string.limitiTitle1)
                    , "$$\\lim_{x\\to\\alpha} \\left(\\frac{f(x)}{g(x)} \\right) = \\frac{ " +
                    "\\lim\\limits_{x\\to\\alpha}(f(x)) }{ \\lim\\limits_{x\\to\\alpha}(g(x)) }$$", null));
            formulas.add(new Formula(331, context.getResources().getString(R.string.limitiTitle1)
                    , "$$\\lim_{x\\to\\alpha}[C f(x)] = C\\lim_{x\\to\\alpha}[f(x)]$$", null));
            // [\lim f(x)]^n raises the square bracket, so the exponent applies to the whole limit.
            formulas.add(new Formula(332, context.getResources().getString(R.string.limitiTitle1)
                    , "$$\\lim_{x\\to\\alpha}[f(x)]^n = [\\lim_{x\\to\\alpha}f(x)]^n$$", null));
            // L'Hôpital's rule has its own title, limitiTitle10, and note limiti1, unlike the
            // rules above it.
            formulas.add(new Formula(333, context.getResources().getString(R.string.limitiTitle10)
                    , "$$\\lim_{x\\to c} \\left( \\frac{f(x)}{g(x)}\\right) = \\lim_{x\\to c} " +
                    "\\left( \\frac{f'(x)}{g'(x)}\\right)$$"
                    , context.getResources().getString(R.string.limiti1)));
            // 334-358
            formulas.add(new Formula(334, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to\\infty}e^x = \\infty$$", null));
            // x\to-\infty prints the arrow with a negative infinity target.
            formulas.add(new Formula(335, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to-\\infty}e^x = 0$$", null));
            // Two limits in one display, separated by \quad.
            formulas.add(new Formula(336, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 0}e^x = 1 \\quad \\lim_{x\\to 0}a^x = 1$$", null));
            formulas.add(new Formula(337, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to\\infty}\\log(x) = \\infty$$", null));
            // (n>0) is typed in math mode, so > prints as a relation symbol.
            formulas.add(new Formula(338, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to\\infty}\\frac{c}{x^n} = 0 \\quad (n>0)$$", null));
            // \sqrt[x]{x!} sets x as the root index over the factorial.
            formulas.add(new Formula(339, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to\\infty}\\frac{x}{\\sqrt[x]{x!}} = e$$", null));
            formulas.add(new Formula(340, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to\\infty}\\left( 1 + \\frac{1}{x} \\right)^x = e $$", null));
            formulas.add(new Formula(341, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to\\infty}\\left( 1 + \\frac{k}{x} \\right)^x = e^k $$", null));
            formulas.add(new Formula(342, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to\\infty}x\\left( \\frac{\\sqrt{2 \\pi x}}{x!} \\right)^{1/x} = e$$", null));
            formulas.add(new Formula(343, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to\\infty}\\frac{x!}{x^xe^{-x}\\sqrt{x}} = \\sqrt{2\\pi}$$", null));
            formulas.add(new Formula(344, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to\\infty}\\log_a\\left( 1+\\frac{1}{x} \\right)^x = \\frac{1}{\\ln a} = \\log_a e$$", null));
            formulas.add(new Formula(345, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 0} \\frac{ \\log_a (1+x)}{x} = \\frac{1}{\\ln a} = \\log_a e$$", null));
            formulas.add(new Formula(346, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 0}\\frac{\\ln(1+x)}{x} = 1$$", null));
            // The condition (a>0) follows in math mode, after a \quad gap.
            formulas.add(new Formula(347, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 0}\\frac{a^x-1}{x} = \\ln (a) \\quad (a>0)$$", null));
            formulas.add(new Formula(348, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 0}\\frac{\\sin (x)}{x} = 1$$", null));
            formulas.add(new Formula(349, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 0}\\frac{\\tan (x)}{x} = 1$$", null));
            formulas.add(new Formula(350, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 0}\\frac{1 - \\cos (x)}{x} = 0$$", null));
            formulas.add(new Formula(351, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 0}\\frac{1 - \\cos (x)}{x^2} = \\frac{1}{2}$$", null));
            formulas.add(new Formula(352, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 0}\\frac{\\arcsin (x)}{x} = 1$$", null));
            formulas.add(new Formula(353, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 0}\\frac{\\arctan (x)}{x} = 1$$", null));
            // \lim_{x\to 1} sets the approach point as a subscript under lim.
            formulas.add(new Formula(354, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 1}\\frac{(\\arccos x)^2}{1-x} = 2$$", null));
            formulas.add(new Formula(355, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 0}\\frac{\\sinh (x)}{x} = 1$$", null));
            formulas.add(new Formula(356, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 0}\\frac{\\cosh (x) - 1}{x^2} = \\frac{1}{2}$$", null));
            formulas.add(new Formula(357, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 0}\\frac{\\tanh (x)}{x} = 1$$", null));
            formulas.add(new Formula(358, context.getResources().getString(R.string.limitiTitle2)
                    , "$$\\lim_{x\\to 0}\\frac{x \\sinh (x)}{\\cosh (x) -1} = 2$$", null));
        }else if(ResourceMatcher.matchesResource(context, R.string.figPiane, intentString)) {

            // 359 - 362
            formulas.add(new Formula(359, context.getResources().getString(R.string.figPianTitle1)
                    , "triangolo_qualsiasi_image", null));
            // Perimeter and area of a general triangle carry notes figPian11 and figPian12, while
            // the proportion entry 362 passes null.
            formulas.add(new Formula(360, context.getResources().getString(R.string.figPianTitle1)
                    , "$$P = a+b+c$$", context.getResources().getString(R.string.figPian11)));
            formulas.add(new Formula(361, context.getResources().getString(R.string.figPianTitle1)
                    , "$$A = \\frac{b \\cdot h}{2}$$", context.getResources().getString(R.string.figPian12)));
            // \overline{AH} draws a bar over the segment name, and the colons print as ratio
            // signs.
            formulas.add(new Formula(362, context.getResources().getString(R.string.figPianTitle1)
                    , "$$\\overline{AH}:\\overline{HC} = \\overline{HC}:\\overline{HB}$$", null));

            // 363 - 368
            formulas.add(new Formula(363, context.getResources().getString(R.string.trigTitle1)
                    , "triangolo_image", null));
            // The right-triangle group reuses the trigTitle1 title from the trigonometry branch,
            // where entry 36 has the same image token.
            formulas.add(new Formula(364, context.getResources().getString(R.string.trigTitle1)
                    , "$$P = a+b+c$$", context.getResources().getString(R.string.figPian13)));
            formulas.add(new Formula(365, context.getResources().getString(R.string.trigTitle1)
                    , "$$A = \\frac{b \\cdot c}{2} = \\frac{a \\cdot h}{2}$$", context.getResources().getString(R.string.figPian14)));
            formulas.add(new Formula(366, context.getResources().getString(R.string.trigTitle1)
                    , "$$\\overline{BC}:\\overline{CA} = \\overline{AC}:\\overline{CH}$$", null));
            formulas.add(new Formula(367, context.getResources().getString(R.string.trigTitle1)
                    , "$$\\overline{BC}:\\overline{AB} = \\overline{AB}:\\overline{HB}$$", null));
            // This entry repeats entry 37 from the trigonometry branch: same title resource, same
            // TeX and same trig2 note.
            formulas.add(new Formula(368, context.getResources().getString(R.string.trigTitle2)
                    , "$$a^2=b^2+c^2$$", context.getResources().getString(R.string.trig2)));

            // 369 - 372
            formulas.add(new Formula(369, context.getResources().getString(R.string.figPianTitle2)
                    , "quadrato_image", null));
            // The square entries 370 to 372 each carry their own figPian2x note.
            formulas.add(new Formula(370, context.getResources().getString(R.string.figPianTitle2)
                    , "$$P = 4l$$", context.getResources().getString(R.string.figPian21)));
            // A two-form area, l^2 and \frac{d^2}{2}, joined by "=".
            formulas.add(new Formula(371, context.getResources().getString(R.string.figPianTitle2)
                    , "$$A = l^2 = \\frac{d^2}{2}$$", context.getResources().getString(R.string.figPian22)));
            // d = l \cdot \sqrt{2}: \cdot prints a centered dot before the root.
            formulas.add(new Formula(372, context.getResources().getString(R.string.figPianTitle2)
                    , "$$d = l \\cdot \\sqrt{2}$$", context.getResources().getString(R.string.figPian23)));

            // 373 - 375
            formulas.add(new Formula(373, context.getResources().getString(R.string.figPianTitle3)
                    , "rettangolo_image", null));
            formulas.add(new Formula(374, context.getResources().getString(R.string.figPianTitle3)
                    , "$$P = 2 (b + h)$$", context.getResources().getString(R.string.figPian31)));
            // The rectangle area shares its TeX with the parallelogram area, entry 378, but uses a
            // different note.
            formulas.add(new Formula(375, context.getResources().getString(R.string.figPianTitle3)
                    , "$$A = b \\cdot h$$", context.getResources().getString(R.string.figPian32)));

            // 376 - 378
            formulas.add(new Formula(376, context.getResources().getString(R.string.figPianTitle31)
                    , "para_image", null));
            formulas.add(new Formula(377, context.getResources().getString(R.string.figPianTitle31)
                    , "$$P = 2 ( b + l)$$", context.getResources().getString(R.string.figPian311)));
            // Parallelogram area, with note figPian312.
            formulas.add(new Formula(378, context.getResources().getString(R.string.figPianTitle31)
                    , "$$A = b \\cdot h$$", context.getResources().getString(R.string.figPian312)));

            // 379 - 381
            formulas.add(new Formula(379, context.getResources().getString(R.string.figPianTitle4)
                    , "rombo_image", null));
            formulas.add(new Formula(380, context.getResources().getString(R.string.figPianTitle4)
                    , "$$P = 4l$$", context.getResources().getString(R.string.figPian41)));
            // The rhombus area divides the diagonal product by 2; d_1 and d_2 are single-character
            // subscripts.
            formulas.add(new Formula(381, context.getResources().getString(R.string.figPianTitle4)
                    , "$$A = \\frac{d_1 \\cdot d_2}{2}$$", context.getResources().getString(R.string.figPian42)));

            // 382 - 384
            formulas.add(new Formula(382, context.getResources().getString(R.string.figPianTitle5)
                    , "trapezio_image", null));
            formulas.add(new Formula(383, context.getResources().getString(R.string.figPianTitle5)
                    , "$$P = B + b + l_1 + l_2$$", context.getResources().getString(R.string.figPian51)));
            // (B + b)h over 2, with note figPian52.
            formulas.add(new Formula(384, context.getResources().getString(R.string.figPianTitle5)
                    , "$$A = \\frac{(B + b)h}{2}$$", context.getResources().getString(R.string.figPian52)));

            // 385 - 389
            formulas.add(new Formula(385, context.getResources().getString(R.string.figPianTitle6)
                    , "esagono_image", null));
            formulas.add(new Formula(387, context.getResources().getString(R.string.figPianTitle6)
                    , "$$P = l \\cdot n$$", context.getResources().getString(R.string.figPian61)));
            // The polygon area uses P and the apothem a, with note figPian62.
            formulas.add(new Formula(388, context.getResources().getString(R.string.figPianTitle6)
                    , "$$A = \\frac{P \\cdot a}{2}$$", context.getResources().getString(R.string.figPian62)));
            // \frac{\pi}{n} inside \tan(...) has no \left or \right, so the parentheses stay at
            // normal height.
            formulas.add(new Formula(389, context.getResources().getString(R.string.figPianTitle6)
                    , "$$a = \\frac{l}{2 \\tan(\\frac{\\pi}{n})}$$", context.getResources().getString(R.string.figPian63)));

            // 390 - 393
            formulas.add(new Formula(390, context.getResources().getString(R.string.figPianTitle7)
                    , "cerchio_image", null));
            // The circle entries each carry a figPian7x note.
            formulas.add(new Formula(391, context.getResources().getString(R.string.figPianTitle7)
                    , "$$P = 2\\pi  r$$", context.getResources().getString(R.string.figPian71)));
            formulas.add(new Formula(392, context.getResources().getString(R.string.figPianTitle7)
                    , "$$A = \\pi  r^2$$", context.getResources().getString(R.string.figPian72)));
            // l = \theta r is the arc length, with note figPian73.
            formulas.add(new Formula(393, context.getResources().getString(R.string.figPianTitle7)
                    , "$$l = \\theta r$$", context.getResources().getString(R.string.figPian73)));

            // 780-782
            formulas.add(new Formula(780, context.getResources().getString(R.string.figPianTitle8)
                    , "pyramid_base_image", null));
            // Two image tokens in a row, 780 and 781, both under figPianTitle8. The text entry 782
            // follows with the subtitle wrapped in \text.
            formulas.add(new Formula(781, context.getResources().getString(R.string.figPianTitle8)
                    , "pyramid_base2_image", null));
            // figPianSubtitle8 goes inside \text{...}, so any TeX specials in the translation
            // would not print as written.
            formulas.add(new Formula(782, context.getResources().getString(R.string.figPianTitle8)
                    , "$$\\text{" + context.getResources().getString(R.string.figPianSubtitle8) + "}$$"
                    , context.getResources().getString(R.string.figPian81)));
        }else if(ResourceMatcher.matchesResource(context, R.string.figSolide, intentString)) {

            // 394 - 396
            formulas.add(new Formula(394, context.getResources().getString(R.string.figSolTitle1)
                    , "$$V = B \\cdot h$$", context.getResources().getString(R.string.figSol11)));
            // The solids branch opens with formulas, not an image token; the prism entries 394 to
            // 396 share figSolTitle1.
            formulas.add(new Formula(395, context.getResources().getString(R.string.figSolTitle1)
                    , "$$S_{lat} = P \\cdot h$$", context.getResources().getString(R.string.figSol12)));
            formulas.add(new Formula(396, context.getResources().getString(R.string.figSolTitle1)
                    , "$$S_{tot} = S_{lat} + 2 B$$", context.getResources().getString(R.string.figSol13)));

            // 397 - 402
            formulas.add(new Formula(397, context.getResources().getString(R.string.figSolTitle2)
                    , "cubo_image", null));
            // The cube entries follow the image 397 and each carry a figSol2x note.
            formulas.add(new Formula(398, context.getResources().getString(R.string.figSolTitle2)
                    , "$$V = L^3$$", context.getResources().getString(R.string.figSol21)));
            formulas.add(new Formula(399, context.getResources().getString(R.string.figSolTitle2)
                    , "$$S_{lat} = 4 L^2$$", context.getResources().getString(R.string.figSol22)));
            formulas.add(new Formula(400, context.getResources().getString(R.string.figSolTitle2)
                    , "$$B = L^2$$", context.getResources().getString(R.string.figSol23)));
            formulas.add(new Formula(401, context.getResources().getString(R.string.figSolTitle2)
                    , "$$S_{tot} = 6 L^2$$", context.getResources().getString(R.string.figSol24)));
            // L \sqrt{3} puts the root right after L; the space is ignored.
            formulas.add(new Formula(402, context.getResources().getString(R.string.figSolTitle2)
                    , "$$d = L \\sqrt{3}$$", context.getResources().getString(R.string.figSol25)));

            // 403 - 407
            formulas.add(new Formula(403, context.getResources().getString(R.string.figSolTitle3)
                    , "piramide_image", null));
            // The pyramid volume is \frac{B \cdot h}{3}, with note figSol31.
            formulas.add(new Formula(404, context.getResources().getString(R.string.figSolTitle3)
                    , "$$V = \\frac{B \\cdot h}{3}$$", context.getResources().getString(R.string.figSol31)));
            formulas.add(new Formula(405, context.getResources().getString(R.string.figSolTitle3)
                    , "$$S_{lat} = \\frac{P \\cdot a}{2}$$", context.getResources().getString(R.string.figSol32)));
            // a = \sqrt{r^2 + h^2} gives the apothem from r and h.
            formulas.add(new Formula(406, context.getResources().getString(R.string.figSolTitle3)
                    , "$$a = \\sqrt{r^2 + h^2}$$", context.getResources().getString(R.string.figSol33)));
            formulas.add(new Formula(407, context.getResources().getString(R.string.figSolTitle3)
                    , "$$S_{tot} = S_{lat} + B$$", context.getResources().getString(R.string.figSol34)));

            // 408 - 412
            formulas.add(new Formula(408, context.getResources().getString(R.string.figSolTitle4)
                    , "tronco_piramide_image", null));
            // A truncated pyramid: A and B are the two base areas, with \sqrt{A \cdot B} between
            // them.
            formulas.add(new Formula(409, context.getResources().getString(R.string.figSolTitle4)
                    , "$$V = \\frac{h}{3}(A + \\sqrt{A \\cdot B} + B)$$", context.getResources().getString(R.string.figSol41)));
            formulas.add(new Formula(410, context.getResources().getString(R.string.figSolTitle4)
                    , "$$S_{lat} = \\frac{(P_A + P_B)\\cdot a}{2}$$", context.getResources().getString(R.string.figSol42)));
            // (r_B - r_A)^2 squares the parenthesized difference.
            formulas.add(new Formula(411, context.getResources().getString(R.string.figSolTitle4)
                    , "$$a = \\sqrt{(r_B - r_A)^2 + h^2}$$", context.getResources().getString(R.string.figSol43)));
            formulas.add(new Formula(412, context.getResources().getString(R.string.figSolTitle4)
                    , "$$S_{tot} = S_{lat} + A + B$$", context.getResources().getString(R.string.figSol44)));

            // 413 - 415
            formulas.add(new Formula(413, context.getResources().getString(R.string.figSolTitle5)
                    , "sfera_image", null));
            // The sphere volume \frac{4}{3}\pi r^3 has no brace around the 3 because the exponent
            // is a single digit.
            formulas.add(new Formula(414, context.getResources().getString(R.string.figSolTitle5)
                    , "$$V = \\frac{4}{3}\\pi r^3$$", context.getResources().getString(R.string.figSol51)));
            formulas.add(new Formula(415, context.getResources().getString(R.string.figSolTitle5)
                    , "$$S = 4\\pi r^2$$", context.getResources().getString(R.string.figSol52)));

            // 416 - 420
            formulas.add(new Formula(416, context.getResources().getString(R.string.figSolTitle6)
                    , "cilindro_image", null));
            // The cylinder entries 417 to 420 each carry a figSol6x note.
            formulas.add(new Formula(417, context.getResources().getString(R.string.figSolTitle6)
                    , "$$V = \\pi r^2 \\cdot h$$", context.getResources().getString(R.string.figSol61)));
            formulas.add(new Formula(418, context.getResources().getString(R.string.figSolTitle6)
                    , "$$S_{lat} = 2 \\pi r \\cdot h$$", context.getResources().getString(R.string.figSol62)));
            formulas.add(new Formula(419, context.getResources().getString(R.string.figSolTitle6)
                    , "$$B = \\pi \\cdot r^2$$", context.getResources().getString(R.string.figSol63)));
            // S_{tot} uses braces because the subscript has three letters.
            formulas.add(new Formula(420, context.getResources().getString(R.string.figSolTitle6)
                    , "$$S_{tot} = 2 \\pi r \\cdot (r + h)$$", context.getResources().getString(R.string.figSol64)));

            // 421 - 426
            formulas.add(new Formula(421, context.getResources().getString(R.string.figSolTitle7)
                    , "cono_image", null));
            // The cone volume divides \pi r^2 \cdot h by 3.
            formulas.add(new Formula(422, context.getResources().getString(R.string.figSolTitle7)
                    , "$$V = \\frac{\\pi r^2 \\cdot h}{3}$$", context.getResources().getString(R.string.figSol71)));
            formulas.add(new Formula(423, context.getResources().getString(R.string.figSolTitle7)
                    , "$$B = \\pi \\cdot r^2$$", context.getResources().getString(R.string.figSol72)));
            formulas.add(new Formula(424, context.getResources().getString(R.string.figSolTitle7)
                    , "$$S_{lat} = \\pi r \\cdot a$$", context.getResources().getString(R.string.figSol73)));
            formulas.add(new Formula(425, context.getResources().getString(R.string.figSolTitle7)
                    , "$$S_{tot} = \\pi r \\cdot (r + a)$$", context.getResources().getString(R.string.figSol74)));
            // The cone apothem repeats the formula of pyramid entry 406, with its own note
            // figSol75.
            formulas.add(new Formula(426, context.getResources().getString(R.string.figSolTitle7)
                    , "$$a = \\sqrt{r^2 + h^2}$$", context.getResources().getString(R.string.figSol75)));

            // 427 - 432
            formulas.add(new Formula(427, context.getResources().getString(R.string.figSolTitle8)
                    , "tronco_cono_image", null));
            // The truncated cone mixes r and R in one sum, r^2 + rR + R^2.
            formulas.add(new Formula(428, context.getResources().getString(R.string.figSolTitle8)
                    , "$$V = \\frac{\\pi h}{3}(r^2 + rR + R^2)$$", context.getResources().getString(R.string.figSol81)));
            formulas.add(new Formula(429, context.getResources().getString(R.string.figSolTitle8)
                    , "$$B = \\pi \\cdot r^2$$", context.getResources().getString(R.string.figSol82)));
            formulas.add(new Formula(430, context.getResources().getString(R.string.figSolTitle8)
                    , "$$S_{lat} = \\pi a (r + R)$$", context.getResources().getString(R.string.figSol83)));
            formulas.add(new Formula(431, context.getResources().getString(R.string.figSolTitle8)
                    , "$$S_{tot} = \\pi r^2 + \\pi R^2 + \\pi a(r + R)$$", context.getResources().getString(R.string.figSol84)));
            // (R - r)^2 inside the root gives the slant height.
            formulas.add(new Formula(432, context.getResources().getString(R.string.figSolTitle8)
                    , "$$a = \\sqrt{(R - r)^2 + h^2}$$", context.getResources().getString(R.string.figSol85)));

            // The image token 783 precedes entry 784, whose text is a localized subtitle.
            formulas.add(new Formula(783, context.getResources().getString(R.string.figSolTitle9)
                    , "pyramid_3_image", null));
            // figSolSubTitle9 is placed inside \text{...}, the same pattern as the plane-figure
            // subtitle in entry 782.
            formulas.add(new Formula(784, context.getResources().getString(R.string.figSolTitle9)
                    , "$$\\text{" + context.getResources().getString(R.string.figSolSubTitle9) + "}$$"
                    , context.getResources().getString(R.string.figSol9)));
        }else if(ResourceMatcher.matchesResource(context, R.string.cinematica, intentString)) {

            // 433
            formulas.add(new Formula(433, context.getResources().getString(R.string.cinTitle1)
                    , "$$v = \\frac{\\Delta s}{\\Delta t}$$"
                    , context.getResources().getString(R.string.cin1)));

            // 434
            formulas.add(new Formula(434, context.getResources().getString(R.string.cinTitle1)
                    , "$$s_1 = s_0 + v (\\Delta t)$$"
                    , context.getResources().getString(R.string.cin1)));

            // 435
            formulas.add(new Formula(435, context.getResources().getString(R.string.cinTitle1)
                    , "$$t_1 = t_0 + \\frac{\\Delta s}{v}$$"
                    , context.getResources().getString(R.string.cin1)));

            // 436
            formulas.add(new Formula(436, context.getResources().getString(R.string.cinTitle2)
                    , "$$a = \\frac{\\Delta v}{\\Delta t}$$"
                    , context.getResources().getString(R.string.cin2)));

            // 437
            formulas.add(new Formula(437, context.getResources().getString(R.string.cinTitle2)
                    , "$$v_1 = v_0 + a(\\Delta t)$$"
                    , context.getResources().getString(R.string.cin2)));

            // 438
            formulas.add(new Formula(438, context.getResources().getString(R.string.cinTitle2)
                    , "$$s_1 = s_0 + \\frac{1}{2}a(\\Delta t)^2 + v_0(\\Delta t)$$"
                    , context.getResources().getString(R.string.cin2)));

            // 439
            formulas.add(new Formula(439, context.getResources().getString(R.string.cinTitle2)
                    , "$$v^2_1 = v_0^2 + 2a(\\Delta s)$$"
                    , context.getResources().getString(R.string.cin2)));

            // 440
            formulas.add(new Formula(440, context.getResources().getString(R.string.cinTitle3)
                    , "$$\\begin{cases} v = -gt \\\\ s = -\\frac{1}{2}g t^2  \\end{cases}$$"
                    , context.getResources().getString(R.string.cin3)));

            // 441
            formulas.add(new Formula(441, context.getResources().getString(R.string.cinTitle4)
                    , "parabolico_image", null));

            // 442
            formulas.add(new Formula(442, context.getResources().getString(R.string.cinTitle4)
                    , "$$\\begin{cases} x = x_0 + v_{0_x}t \\\\ y = y_0 + v_{0_y}t -\\frac{1}{2}g t^2 \\end{cases}$$"
                    , context.getResources().getString(R.string.cin4)));

            // 443
            formulas.add(new Formula(443, context.getResources().getString(R.string.cinTitle5)
                    , "moto_circolare_image", null));

            // 444
            formulas.add(new Formula(444, context.getResources().getString(R.string.cinTitle5)
                    , "$$\\theta(t) = \\theta_0 + \\omega t$$"
                    , context.getResources().getString(R.string.cin5)));

            // 445
            formulas.add(new Formula(445, context.getResources().getString(R.string.cinTitle6)
                    , "$$\\theta_t = \\frac{1}{2}\\alpha t^2 + \\omega_0 t + \\theta_0 $$"
                    , context.getResources().getString(R.string.cin6)));

            // 446
            formulas.add(new Formula(446, context.getResources().getString(R.string.cinTitle7)
                    , "$$x(t) = A \\cos(\\omega t + \\phi)$$"
                    , context.getResources().getString(R.string.cin7)));
        }else if(ResourceMatcher.matchesResource(context, R.string.dinamica, intentString)) {

            // Leggi di Newton
            // 447-448
            formulas.add(new Formula(447, context.getResources().getString(R.string.dinTitle1)
                    , "$$\\vec{F} = m\\vec{a}$$"
                    , context.getResources().getString(R.string.din1)));
            // \vec{F}_{AB} puts the arrow on F only, with the subscript outside the arrow group.
            formulas.add(new Formula(448, context.getResources().getString(R.string.dinTitle2)
                    , "$$\\vec{F}_{AB} = -\\vec{F}_{BA}$$", null));

            // Forza peso
            // 449
            formulas.add(new Formula(449, context.getResources().getString(R.string.dinTitle3)
                    , "$$F_\\text{" + context.getResources().getString(R.string.weight) + "} = mg$$"
                    , context.getResources().getString(R.string.din3)));

            // Forza di gravitazione universale
            // 450
            formulas.add(new Formula(450, context.getResources().getString(R.string.dinTitle44)
                    , "$$F(r) = G\\frac{mM}{r^2}$$"
                    , context.getResources().getString(R.string.din44)));

            // Forza di attrito
            // 451
            formulas.add(new Formula(451, context.getResources().getString(R.string.dinTitle4)
                    , "$$F_\\text{" + context.getResources().getString(R.string.friction) + "} = \\mu \\cdot F_{\\perp}$$"
                    , context.getResources().getString(R.string.din4)));

            // Casi particolari
            // 452-453
            formulas.add(new Formula(452, context.getResources().getString(R.string.dinTitle5)
                    , Locale.getDefault().getLanguage().equals("it") ? "piano_inclinato_image" : "piano_inclinato_image_eng"
                    , null));
            // A cases block with \perp and \parallel as subscripts of F.
            formulas.add(new Formula(453, context.getResources().getString(R.string.dinTitle5)
                    , "$$\\begin{cases} F_{\\perp} = 0 \\\\ F_{\\parallel} = mg[\\sin(\\alpha) - \\mu_s \\cos(\\alpha)] \\end{cases}$$"
                    , context.getResources().getString(R.string.din5)));

            // Forze elastiche
            // 454-455
            formulas.add(new Formula(454, context.getResources().getString(R.string.dinTitle6)
                    , "$$\\vec{F}_e = -k \\vec{x}$$"
                    , context.getResources().getString(R.string.din6)));
            // This entry matches entry 512 in the elasticity branch; both pass null notes.
            formulas.add(new Formula(455, context.getResources().getString(R.string.dinTitle6)
                    , "$$x = L-L_0$$", null));

            // Forze centripete e centrifughe
            // 456
            formulas.add(new Formula(456, context.getResources().getString(R.string.dinTitle7)
                    , "$$F_c = m a_c = m \\frac{v^2}{r} = m\\omega ^2 r$$"
                    , context.getResources().getString(R.string.din7)));

            // Lavoro di una forza
            // 457
            formulas.add(new Formula(457, context.getResources().getString(R.string.dinTitle8)
                    , "$$" + context.getResources().getString(R.string.work) + " = \\vec{F} \\cdot \\vec{s} = Fs\\cos(\\alpha)$$"
                    , context.getResources().getString(R.string.din8)));

            // Lavoro ed energia cinetica
            // 458-459
            formulas.add(new Formula(458, context.getResources().getString(R.string.dinTitle9)
                    , "$$K = \\frac{1}{2}mv^2$$"
                    , context.getResources().getString(R.string.din9)));
            // The work string is inserted twice, outside \text{...}, so it is set in math mode:
            // letters print italic and spaces inside it are dropped.
            formulas.add(new Formula(459, context.getResources().getString(R.string.dinTitle9)
                    , "$$" + context.getResources().getString(R.string.work) + " = K_1-K_0 \\Rightarrow " + context.getResources().getString(R.string.work) + " = \\frac{1}{2}m v_1^2 - \\frac{1}{2}m v_0^2$$"
                    , null));

            // Lavoro ed energia potenziale
            // 460
            formulas.add(new Formula(460, context.getResources().getString(R.string.dinTitle10)
                    , "$$\\Delta U = - " + context.getResources().getString(R.string.work) + "$$"
                    , context.getResources().getString(R.string.din10)));

            // Energia meccanica totale
            // 461
            formulas.add(new Formula(461, context.getResources().getString(R.string.dinTitle11)
                    , "$$E = K + U$$"
                    , context.getResources().getString(R.string.din11)));

            // Potenza
            // 462
            formulas.add(new Formula(462, context.getResources().getString(R.string.dinTitle12)
                    , "$$P = \\frac{" + context.getResources().getString(R.string.work) + "}{t}$$"
                    , context.getResources().getString(R.string.din12)));

            // Quantità di moto
            // 463
            formulas.add(new Formula(463, context.getResources().getString(R.string.dinTitle13)
                    , "$$\\vec{p} = m\\vec{v}$$"
                    , context.getResources().getString(R.string.din13)));

            // Impulso
            // 464
            formulas.add(new Formula(464, context.getResources().getString(R.string.dinTitle14)
                    , "$$\\vec{I} = \\vec{F} \\Delta t$$"
                    , context.getResources().getString(R.string.din14)));

            // Urto
            // 465
            formulas.add(new Formula(465, context.getResources().getString(R.string.dinTitle15)
                    , "$$v_{A_f} - v_{B_f} = -\\epsilon (v_{A_i} - v_{B_i})$$"
                    , context.getResources().getString(R.string.din15)));

            // Centro di massa
            // 466
            formulas.add(new Formula(466, context.getResources().getString(R.string.dinTitle16)
                    , "$$x_{cm} = \\frac{m_1 x_1 + m_2 x_2 + \\cdots + m_n x_n}{m_1 + m_2 + \\cdots + m_n}$$"
                    , context.getResources().getString(R.string.din16)));

            // Densità, densità relativa e forza archimedea
            // Densità
            // 467-468
            formulas.add(new Formula(467, context.getResources().getString(R.string.dinTitle17)
                    , "$$\\rho = \\frac{M_{tot}}{V}$$"
                    , context.getResources().getString(R.string.din17)));
            // \text{weight}_s attaches the subscript to the whole text group.
            formulas.add(new Formula(468, context.getResources().getString(R.string.dinTitle171)
                    , "$$\\text{" + context.getResources().getString(R.string.weight) + "}_s = \\frac{mg}{V} = \\rho g$$"
                    , context.getResources().getString(R.string.din171)));

            // Momento di una forza
            // 469-470
            formulas.add(new Formula(469, context.getResources().getString(R.string.dinTitle18)
                    , "$$\\vec{\\text{" + context.getResources().getString(R.string.momento) + "}}=\\vec{r} \\times \\vec{F} = rF\\sin(\\theta)$$"
                    , context.getResources().getString(R.string.din18)));
            // \vec{r}_A puts the arrow on r only, with the subscript outside.
            formulas.add(new Formula(470, context.getResources().getString(R.string.dinTitle19)
                    , "$$\\vec{r}_A \\times \\vec{F}_A = \\vec{r}_B \\times \\vec{F}_B$$"
                    , context.getResources().getString(R.string.din19)));

            // Momento di inerzia ed equazione dei momenti angolari
            // 471-473
            formulas.add(new Formula(471, context.getResources().getString(R.string.dinTitle20)
                    , "$$I = mr^2$$"
                    , context.getResources().getString(R.string.din20)));
            // I_{cm} braces the two-letter subscript.
            formulas.add(new Formula(472, context.getResources().getString(R.string.dinTitle200)
                    , "$$I_z = I_{cm} + md^2$$"
                    , context.getResources().getString(R.string.din200)));
            // \int r^2dm has no space between 2 and d; TeX still sets them as separate symbols.
            formulas.add(new Formula(473, context.getResources().getString(R.string.dinTitle21)
                    , "$$I = \\int r^2dm = \\int r^2 \\rho dV$$"
                    , context.getResources().getString(R.string.din21)));

            // Momento angolare
            // 474
            formulas.add(new Formula(474, context.getResources().getString(R.string.dinTitle23)
                    , "$$\\vec{L} = \\vec{r} \\times \\vec{p} = rp \\sin(\\alpha)$$"
                    , context.getResources().getString(R.string.din23)));

            // Macchina di Atwood
            // 475
            formulas.add(new Formula(475, context.getResources().getString(R.string.dinTitle24)
                    , "$$\\begin{cases} a = \\frac{m_A - m_B}{m_A + m_B} g \\\\ T = \\frac{2m_A m_B}{m_A + m_B} g \\end{cases}$$"
                    , context.getResources().getString(R.string.din24)));

            // Moto armonico
            // 476
            formulas.add(new Formula(476, context.getResources().getString(R.string.dinTitle25)
                    , "$$x(t) = A \\cos(\\omega t + \\phi)$$"
                    , context.getResources().getString(R.string.din25)));

            // Pendolo semplice
            // 477
            formulas.add(new Formula(477, context.getResources().getString(R.string.dinTitle26)
                    , "$$T = 2 \\pi \\sqrt{\\frac{L}{g}}$$"
                    , context.getResources().getString(R.string.din26)));
            // The pressure entry reuses the din27 note, which the fluids branch also uses for
            // entry 498.
            formulas.add(new Formula(478, context.getResources().getString(R.string.dinTitle27)
                    , "$$P=\\frac{F}{S}$$"
                    , context.getResources().getString(R.string.din27)));
        }else if(ResourceMatcher.matchesResource(context, R.string.keplero, intentString)) {

            // 479
            formulas.add(new Formula(479, context.getResources().getString(R.string.kepTitle1)
                    , "keplero1_image", null));

            // 480-491
            formulas.add(new Formula(480, context.getResources().getString(R.string.kepTitle1)
                    , "$$\\text{" + context.getResources().getString(R.string.contkep1) + "}$$"
                    , context.getResources().getString(R.string.kep1)));
            // contkep2 sits inside \text{...} after \overline{OA}, so the bar covers only OA.
            formulas.add(new Formula(481, context.getResources().getString(R.string.kepTitle1)
                    , "$$\\overline{OA} = \\text{" + context.getResources().getString(R.string.contkep2) + "}$$"
                    , null));
            // The same \overline-plus-\text pattern, with contkep3.
            formulas.add(new Formula(482, context.getResources().getString(R.string.kepTitle1)
                    , "$$\\overline{OP} = \\text{" + context.getResources().getString(R.string.contkep3) + "}$$"
                    , null));
            // \overline{AP} = 2a has no text part, so it uses a null note.
            formulas.add(new Formula(483, context.getResources().getString(R.string.kepTitle1)
                    , "$$\\overline{AP} = 2a$$", null));
            // Entries 484 to 487 each set a letter equal to a \text{...} description.
            formulas.add(new Formula(484, context.getResources().getString(R.string.kepTitle1)
                    , "$$r = \\text{" + context.getResources().getString(R.string.contkep4) + "}$$"
                    , null));
            // contkep5 is wrapped in \text, the same pattern as the entries around it.
            formulas.add(new Formula(485, context.getResources().getString(R.string.kepTitle1)
                    , "$$a = \\text{" + context.getResources().getString(R.string.contkep5) + "}$$"
                    , null));
            // contkep6 is set in \text, with a null note.
            formulas.add(new Formula(486, context.getResources().getString(R.string.kepTitle1)
                    , "$$b = \\text{" + context.getResources().getString(R.string.contkep6) + "}$$"
                    , null));
            // The last of the text-definition entries, using contkep7.
            formulas.add(new Formula(487, context.getResources().getString(R.string.kepTitle1)
                    , "$$c = \\text{" + context.getResources().getString(R.string.contkep7) + "}$$"
                    , null));
            // c is the half-difference of two \overline segments.
            formulas.add(new Formula(488, context.getResources().getString(R.string.kepTitle1)
                    , "$$c=\\frac{\\overline{OA}-\\overline{OP}}{2}$$", null));
            formulas.add(new Formula(489, context.getResources().getString(R.string.kepTitle1)
                    , "$$\\overline{OP} = a-c=a-ae=a(a-e)$$", null));
            formulas.add(new Formula(490, context.getResources().getString(R.string.kepTitle1)
                    , "$$\\overline{OA} = a+c=a+ae=a(a+e)$$", null));
            // Two literals joined by +. The space after "= " keeps the last form apart from \frac.
            formulas.add(new Formula(491, context.getResources().getString(R.string.kepTitle1)
                    , "$$e=\\frac{c}{a} = \\sqrt{1-\\frac{b^2}{a^2}} = " +
                    "\\frac{\\overline{OA}-\\overline{OP}}{\\overline{OA}+\\overline{OP}}$$", null));

            // 492-495
            formulas.add(new Formula(492, context.getResources().getString(R.string.kepTitle2)
                    , "keplero2_image", null));
            // The cost text sits in \text{...}, so this constant label prints as upright words.
            formulas.add(new Formula(493, context.getResources().getString(R.string.kepTitle2)
                    , "$$\\frac{dA}{dt} = \\frac{1}{2}r^2\\frac{d\\theta}{dt}= \\frac{1}{2}r^2 \\omega = \\text{" + context.getResources().getString(R.string.cost) + "}$$"
                    , context.getResources().getString(R.string.kep2)));
            // L_z over 2m gives the areal speed, with note kep3.
            formulas.add(new Formula(494, context.getResources().getString(R.string.kepTitle2)
                    , "$$\\frac{dA}{dt} = \\frac{L_z}{2m}$$"
                    , context.getResources().getString(R.string.kep3)));
            // \vec{\text{...}} puts the arrow over the whole localized momento word.
            formulas.add(new Formula(495, context.getResources().getString(R.string.kepTitle2)
                    , "$$\\vec{\\text{" + context.getResources().getString(R.string.momento) + "}} = \\frac{d\\vec{L}}{dt} = 0$$"
                    , context.getResources().getString(R.string.kep4)));

            // 496
            formulas.add(new Formula(496, context.getResources().getString(R.string.kepTitle3)
                    , "$$T^2 = a^3 K$$"
                    , context.getResources().getString(R.string.kep5)));

        }else if(ResourceMatcher.matchesResource(context, R.string.fluidi, intentString)) {

            // Grandezze fisiche fondamentali
            // Densità
            // 497-498
            formulas.add(new Formula(497, context.getResources().getString(R.string.fluTitle1)
                    , "$$\\rho = \\frac{M}{V}$$"
                    , context.getResources().getString(R.string.flu1)));
            // The pressure entry reuses din27 from the dynamics branch as its note.
            formulas.add(new Formula(498, context.getResources().getString(R.string.fluTitle2)
                    , "$$p = \\frac{F_{\\perp}}{Sup}$$"
                    , context.getResources().getString(R.string.din27)));

            // 499
            formulas.add(new Formula(499, context.getResources().getString(R.string.fluTitle2)
                    , "$$\\text{" + context.getResources().getString(R.string.flucont1) + "}$$"
                    , context.getResources().getString(R.string.flu2)));

            // Principio di Stevino
            // 500-501
            formulas.add(new Formula(500, context.getResources().getString(R.string.fluTitle3)
                    , "$$\\Delta p = \\rho g (\\Delta h)$$"
                    , context.getResources().getString(R.string.flu3)));
            // e^{-\frac{\rho_0g}{p_0}z} puts a whole fraction and z in the exponent; the braces
            // keep it all raised.
            formulas.add(new Formula(501, context.getResources().getString(R.string.fluTitle33)
                    , "$$p(z)=p_0 e^{-\\frac{\\rho_0g}{p_0}z}$$"
                    , context.getResources().getString(R.string.flu33)));

            // Principio di Archimede
            // 502
            formulas.add(new Formula(502, context.getResources().getString(R.string.fluTitle4)
                    , "$$F_A = \\rho V_{im}g$$"
                    , context.getResources().getString(R.string.flu4)));

            // Moto dei fluidi reali
            // 503
            formulas.add(new Formula(503, context.getResources().getString(R.string.fluTitle5)
                    , "$$\\frac{\\partial \\rho}{\\partial t} + \\nabla \\cdot (\\rho \\vec{u}) = 0$$"
                    , context.getResources().getString(R.string.flu50)));

            // 504-505
            formulas.add(new Formula(504, context.getResources().getString(R.string.fluTitle5)
                    , "$$Q = Sv = \\text{" + context.getResources().getString(R.string.cost)
                    + "} \\\\ Q_m = \\rho Sv = \\text{" +
                    context.getResources().getString(R.string.cost) + "}$$"
                    , context.getResources().getString(R.string.flu5)));
            // \cos(\phi) sits inside the numerator of \frac.
            formulas.add(new Formula(505, context.getResources().getString(R.string.fluTitle55)
                    , "$$h=\\frac{2 \\tau \\cos(\\phi)}{R \\rho g}$$"
                    , context.getResources().getString(R.string.flu55)));

            // Formula di Bernoulli
            // 506
            formulas.add(new Formula(506, context.getResources().getString(R.string.fluTitle6)
                    , "$$p+\\frac{1}{2} \\rho v^2 + \\rho g h = \\text{" + context.getResources().getString(R.string.cost) + "}$$"
                    , context.getResources().getString(R.string.flu6)));

            // Formula di Hagen-Poiseuille
            // 507
            formulas.add(new Formula(507, context.getResources().getString(R.string.fluTitle7)
                    , "$$f=\\frac{\\pi R^4}{8 \\eta l}\\Delta p$$"
                    , context.getResources().getString(R.string.flu7)));

            // Velocità limite
            // 508-509
            formulas.add(new Formula(508, context.getResources().getString(R.string.fluTitle8)
                    , "$$F = -\\eta k v$$"
                    , context.getResources().getString(R.string.flu8)));
            // v = mg over \eta k, with note flu9.
            formulas.add(new Formula(509, context.getResources().getString(R.string.fluTitle9)
                    , "$$v = \\frac{mg}{\\eta k}$$"
                    , context.getResources().getString(R.string.flu9)));

            // Legge di Stokes
            // 510
            formulas.add(new Formula(510, context.getResources().getString(R.string.fluTitle10)
                    , "$$F = -6 \\pi \\eta r v$$"
                    , context.getResources().getString(R.string.flu10)));

        }else if(ResourceMatcher.matchesResource(context, R.string.elastic, intentString)) {

            // 511-512
            formulas.add(new Formula(511, context.getResources().getString(R.string.dinTitle6)
                    , "$$\\vec{F}_e = -k \\vec{x}$$"
                    , context.getResources().getString(R.string.din6)));
            // This entry matches entry 455 in the dynamics branch; both pass null notes.
            formulas.add(new Formula(512, context.getResources().getString(R.string.dinTitle6)
                    , "$$x = L-L_0$$", null));

            // 513-515
            formulas.add(new Formula(513, context.getResources().getString(R.string.elaTitle1)
                    , "$$\\frac{\\Delta L}{L} = \\frac{1}{E}\\frac{F}{S}$$"
                    , context.getResources().getString(R.string.ela1)));
            // E = \sigma over \epsilon, with note ela11.
            formulas.add(new Formula(514, context.getResources().getString(R.string.elaTitle11)
                    , "$$E = \\frac{\\sigma}{\\epsilon}$$"
                    , context.getResources().getString(R.string.ela11)));
            // G = E over 2(1+\nu), with note ela2.
            formulas.add(new Formula(515, context.getResources().getString(R.string.elaTitle2)
                    , "$$G = \\frac{E}{2(1+\\nu)}$$"
                    , context.getResources().getString(R.string.ela2)));

            // 516
            formulas.add(new Formula(516, context.getResources().getString(R.string.elaTitle3)
                    , "$$\\text{" + context.getResources().getString(R.string.momento) + "} = \\frac{\\pi}{2} \\frac{k R^4 \\theta}{L}$$"
                    , context.getResources().getString(R.string.ela3)));

        }else if(ResourceMatcher.matchesResource(context, R.string.termodinamica, intentString)) {

            // Dilatazione termica lineare (cubica)
            // 517
            formulas.add(new Formula(517, context.getResources().getString(R.string.termoTitle1)
                    , "$$\\Delta L = \\alpha L_0 \\Delta T \\Longleftrightarrow L = L_0(1+\\alpha \\Delta T) \\\\ " +
                    "\\Delta S = \\sigma S_0 \\Delta T \\Longleftrightarrow S = S_0(1+\\sigma \\Delta T) \\\\ " +
                    "\\Delta V = \\beta V_0 \\Delta T \\Longleftrightarrow V = V_0(1+\\beta \\Delta T) $$"
                    , context.getResources().getString(R.string.termo1)));

            // Calore latente
            // 518
            formulas.add(new Formula(518, context.getResources().getString(R.string.termoTitle5)
                    , "$$Q=mL$$"
                    , context.getResources().getString(R.string.termo5)));

            // Legge di Fourier
            // 519
            formulas.add(new Formula(519, context.getResources().getString(R.string.termoTitle6)
                    , "$$\\frac{\\partial Q}{\\partial t} = -kS\\frac{dT}{dx}$$"
                    , context.getResources().getString(R.string.termo6)));

            // Legge di Newton
            // 520
            formulas.add(new Formula(520, context.getResources().getString(R.string.termoTitle61)
                    , "$$\\frac{\\partial Q}{\\partial t} = hS(T-T_0)$$"
                    , context.getResources().getString(R.string.termo61)));

            // Legge di Stefan-Boltzmann
            // 521
            formulas.add(new Formula(521, context.getResources().getString(R.string.termoTitle62)
                    , "$$\\frac{\\partial Q}{\\partial t} = \\sigma \\epsilon T^4$$"
                    , context.getResources().getString(R.string.termo62)));

            // Primo principio della termodinamica
            // 522
            formulas.add(new Formula(522, context.getResources().getString(R.string.termoTitle8)
                    , "$$\\Delta U = Q + " + context.getResources().getString(R.string.work) + "$$"
                    , context.getResources().getString(R.string.termo8)));

            // 523
            formulas.add(new Formula(523, context.getResources().getString(R.string.termoTitle80)
                    , "$$" + context.getResources().getString(R.string.work) + " = -p \\Delta V = - \\int p dV$$"
                    , context.getResources().getString(R.string.termo80)));

            // 524
            formulas.add(new Formula(524, context.getResources().getString(R.string.termoTitle81)
                    , "$$I = \\frac{Q}{\\Delta t}$$"
                    , context.getResources().getString(R.string.termo81)));

            // 525
            formulas.add(new Formula(525, context.getResources().getString(R.string.termoTitle90)
                    , context.getResources().getString(R.string.costa131form)
                    , null));

            // 526
            formulas.add(new Formula(526, context.getResources().getString(R.string.termoTitle9)
                    , "$$pV=nRT \\\\ pV = Nk_BT $$"
                    , context.getResources().getString(R.string.termo9)));

            // capacità termica
            // 527
            formulas.add(new Formula(527, context.getResources().getString(R.string.termoTitle7)
                    , "$$C=\\frac{\\partial Q}{\\partial T}$$"
                    , context.getResources().getString(R.string.termo7)));

            // Calore specifico
            // 528
            formulas.add(new Formula(528, context.getResources().getString(R.string.termoTitle4)
                    , "$$c_m=\\frac{C}{m} = \\frac{1}{m} \\frac{\\partial Q}{\\partial T}$$"
                    , context.getResources().getString(R.string.termo4)));

            // Capacità termica molare
            // 529-530
            formulas.add(new Formula(529, context.getResources().getString(R.string.termoTitle11)
                    , "$$c_v = \\frac{1}{n}\\left( \\frac{\\partial Q}{\\partial T} \\right)_V = " +
                    "\\frac{1}{n}\\left( \\frac{\\partial U}{\\partial T} \\right)_V$$"
                    , context.getResources().getString(R.string.termo11)));
            // (\partial Q / \partial T)_p puts the subscript on the sized \right) parenthesis.
            formulas.add(new Formula(530, context.getResources().getString(R.string.termoTitle11)
                    , "$$c_p = \\frac{1}{n}\\left( \\frac{\\partial Q}{\\partial T} \\right)_p$$"
                    , context.getResources().getString(R.string.termo110)));

            // 531
            formulas.add(new Formula(531, context.getResources().getString(R.string.termoTitle12)
                    , "$$R = c_p - c_v$$"
                    , context.getResources().getString(R.string.termo12)));

            // Secondo principio della termodinamica
            // 532
            formulas.add(new Formula(532, context.getResources().getString(R.string.termoTitle22)
                    , "$$\\Delta S = \\int_A^B \\frac{\\partial Q}{\\partial T}$$"
                    , context.getResources().getString(R.string.termo22)));

            // Trasformazioni reversibili dei gas perfetti
            // Isoterma
            // 533
            formulas.add(new Formula(533, context.getResources().getString(R.string.termoTitle14)
                    , "$$T = \\text{" + context.getResources().getString(R.string.cost) + "} \\Longleftrightarrow \\Delta T = 0 \\\\ \\Delta U = 0 \\\\ Q = " +
                    context.getResources().getString(R.string.work) + " \\\\ " +
                    context.getResources().getString(R.string.work) + " = nRT_A \\ln\\left( \\frac{V_B}{V_A} \\right) \\\\ " +
                    "\\Delta S = nR \\ln \\frac{V_B}{V_A} = nR \\ln \\frac{P_B}{P_A}$$"
                    , context.getResources().getString(R.string.termo14)));

            // Isocora
            // 534
            formulas.add(new Formula(534, context.getResources().getString(R.string.termoTitle15)
                    , "$$V = \\text{" + context.getResources().getString(R.string.cost) + "} \\Longleftrightarrow \\Delta V = 0 \\\\" +
                    " \\Delta U = n c_v \\Delta T \\\\ Q = \\Delta U \\\\ " + context.getResources().getString(R.string.work) + " = 0  \\\\ " +
                    "\\Delta S = n c_v \\ln \\frac{T_B}{T_A}$$"
                    , context.getResources().getString(R.string.termo15)));

            // Isobara
            // 535
            formulas.add(new Formula(535, context.getResources().getString(R.string.termoTitle16)
                    , "$$\\Delta U = n c_v \\Delta T \\\\ Q = \\Delta U + " + context.getResources().getString(R.string.work) +
                    " = n c_p \\Delta T \\\\ " + context.getResources().getString(R.string.work) + " = p_A \\Delta V  \\\\ " +
                    "\\Delta S = n c_p \\ln \\frac{T_B}{T_A}$$"
                    , context.getResources().getString(R.string.termo16)));

            // Adiabatica
            // 536
            formulas.add(new Formula(536, context.getResources().getString(R.string.termoTitle17)
                    , "$$\\Delta U = - " + context.getResources().getString(R.string.work) + " \\\\ Q = 0 \\\\ " +
                    context.getResources().getString(R.string.work) + " = - \\Delta U  \\\\ \\Delta S = 0$$"
                    , context.getResources().getString(R.string.termo17)));

            // Rendimento di una macchina termica
            // 537
            formulas.add(new Formula(537, context.getResources().getString(R.string.termoTitle18)
                    , "$$\\eta = \\frac{" + context.getResources().getString(R.string.work) + "}{Q_2} = 1 - \\frac{Q_1}{Q_2} \\leq 1 - \\frac{T_1}{T_2}$$"
                    , context.getResources().getString(R.string.termo18)));

            // Teoria cinetica dei gas perfetti
            // 538
            formulas.add(new Formula(538, context.getResources().getString(R.string.termoTitle19)
                    , "$$E = \\frac{1}{2}m \\overline{v}^2 = \\frac{3}{2}k_B T$$"
                    , context.getResources().getString(R.string.termo19)));

            // 539
            formulas.add(new Formula(539, context.getResources().getString(R.string.termoTitle10)
                    , "$$pV = \\frac{1}{3}Nm \\overline{v}^2 = \\frac{2}{3}N E $$"
                    , context.getResources().getString(R.string.termo10)));

            // 540
            formulas.add(new Formula(540, context.getResources().getString(R.string.termoTitle20)
                    , "$$\\lambda = \\frac{k_B T}{\\sqrt 2 \\pi d^2 p} = \\frac{RT}{\\sqrt 2 \\pi d^2 N_A p}$$"
                    , context.getResources().getString(R.string.termo20)));

            // 541
            formulas.add(new Formula(541, context.getResources().getString(R.string.termoTitle21)
                    , "$$n(v) = 4 \\pi N \\left( \\frac{m}{2 \\pi k_B T}\\right) ^ {3/2} v^2 e^{-m v ^2 / 2 k_B T}$$"
                    , context.getResources().getString(R.string.termo21)));

            // Gas reali
            // 542-544
            formulas.add(new Formula(542, context.getResources().getString(R.string.termoTitle23)
                    , "$$\\left( p + \\frac{an^2}{V^2} \\right) (V- nb) = nRT$$"
                    , context.getResources().getString(R.string.termo23)));
            // The Clapeyron entry uses v_2 - v_1 in the numerator; the note is termo24.
            formulas.add(new Formula(543, context.getResources().getString(R.string.termoTitle24)
                    , "$$\\frac{dT}{dp} = \\frac{T(v_2 - v_1)}{\\lambda}$$"
                    , context.getResources().getString(R.string.termo24)));
            // The van der Waals energy differential, with note termo25.
            formulas.add(new Formula(544, context.getResources().getString(R.string.termoTitle25)
                    , "$$dU = c_v dT + \\frac{a}{V^2}dV$$"
                    , context.getResources().getString(R.string.termo25)));
        }else if(ResourceMatcher.matchesResource(context, R.string.elettricità, intentString)) {

            // La legge di Coulomb
            // 545
            formulas.add(new Formula(545, context.getResources().getString(R.string.eleTitle1)
                    , "$$\\vec{F}(r) = \\frac{1}{4 \\pi \\epsilon_0}\\frac{q_1q_2}{r^2} \\hat{r}$$"
                    , context.getResources().getString(R.string.ele1)));

            // Campo elettrostatico
            // 546
            formulas.add(new Formula(546, context.getResources().getString(R.string.eleTitle2)
                    , "$$\\vec{E}(r) = \\frac{\\vec{F}}{q} = \\frac{1}{4 \\pi \\epsilon_0}\\frac{q}{r^2} \\hat{r}$$"
                    , context.getResources().getString(R.string.ele2)));

            // Teorema di Gauss
            // 547-549
            formulas.add(new Formula(547, context.getResources().getString(R.string.eleTitle200)
                    , "$$\\vec{E}(r) = \\frac{1}{4 \\pi \\epsilon_0}\\frac{q}{r^2} \\hat{r} \\quad \\text{" +
                    context.getResources().getString(R.string.se) + " } r \\geq R $$$$\\vec{E}(r) = \\frac{1}{4 \\pi \\epsilon_0}\\frac{qr}{R^3} \\hat{r} \\quad " +
                    "\\text{" + context.getResources().getString(R.string.se) + " } r \\leq R$$"
                    , context.getResources().getString(R.string.ele200)));
            // Two literals joined by +. The trailing "= " of the first piece joins the \frac in
            // the second.
            formulas.add(new Formula(548, context.getResources().getString(R.string.eleTitle201)
                    , "$$\\Phi _E = \\vec{E} \\cdot \\hat{n} S = ES\\cos{\\alpha} = " +
                    "\\frac{\\sum q_i}{\\epsilon_0}$$"
                    , context.getResources().getString(R.string.ele201)));
            // \iint _S: the space before _S is ignored, so the subscript attaches to \iint.
            formulas.add(new Formula(549, context.getResources().getString(R.string.eleTitle201)
                    , "$$\\Phi _E = \\iint _S \\vec{E} \\cdot \\hat{n} dS = \\frac{\\sum q_i}{\\epsilon_0}$$"
                    , context.getResources().getString(R.string.ele4)));

            // 550
            formulas.add(new Formula(550, context.getResources().getString(R.string.eleTitle91)
                    , "$$\\sum_i \\vec {E}_i \\cdot \\Delta S_i = 0 \\\\ " +
                    "\\oint \\vec{E} \\cdot d\\vec{S} = 0$$"
                    , context.getResources().getString(R.string.ele91)));

            // Potenziale elettrostatico
            // 551
            formulas.add(new Formula(551, context.getResources().getString(R.string.eleTitle92)
                    , "$$U(r) = \\frac{1}{4 \\pi \\epsilon_0}\\frac{qQ}{r}$$"
                    , context.getResources().getString(R.string.ele92)));

            // 552
            formulas.add(new Formula(552, context.getResources().getString(R.string.eleTitle93)
                    , "$$" + context.getResources().getString(R.string.work) + " = U(A) - U(B) = q[V(A) - V(B)]$$"
                    , context.getResources().getString(R.string.ele93)));

            // 553-554
            formulas.add(new Formula(553, context.getResources().getString(R.string.eleTitle3)
                    , "$$V(r) = \\frac{U}{q} = \\frac{1}{4 \\pi \\epsilon_0}\\frac{Q}{r} $$"
                    , context.getResources().getString(R.string.ele3)));

            // L(A \Rightarrow B) places the arrow inside L's argument; the note is null.
            formulas.add(new Formula(554, context.getResources().getString(R.string.eleTitle31)
                    , "$$\\Delta V = V(A)-V(B)= \\frac{L(A \\Rightarrow B)}{q} $$", null));

            // Relazione tra il campo elettrostatico e il potenziale elettrostatico
            // 555-556
            formulas.add(new Formula(555, context.getResources().getString(R.string.eleTitle17)
                    , "$$\\vec{F} = -\\nabla U = -\\left( \\frac{\\partial U}{\\partial x}\\hat i + \\frac{\\partial U}{\\partial y}\\hat j + \\frac{\\partial U}{\\partial z}\\hat k\\right)$$", null));
            // The field-potential relation mirrors entry 555 with E and V.
            formulas.add(new Formula(556, context.getResources().getString(R.string.eleTitle171)
                    , "$$\\vec{E} = -\\nabla V = -\\left( \\frac{\\partial V}{\\partial x}\\hat i + \\frac{\\partial V}{\\partial y}\\hat j + \\frac{\\partial V}{\\partial z}\\hat k\\right)$$", null));

            // 557
            formulas.add(new Formula(557, context.getResources().getString(R.string.eleTitle172)
                    , "$$\\nabla ^2 V = div (grad \\, V) = -\\frac{\\rho}{\\epsilon_0}$$"
                    , context.getResources().getString(R.string.ele172)));

            // Campo elettrostatico di una superficie parallela
            // 558
            formulas.add(new Formula(558, context.getResources().getString(R.string.eleTitle5)
                    , "$$E = \\frac{\\sigma}{2 \\epsilon_0}$$"
                    , context.getResources().getString(R.string.ele5)));

            // Campo elettrostatico di una linea di carica
            // 559
            formulas.add(new Formula(559, context.getResources().getString(R.string.eleTitle6)
                    , "$$\\vec{E}(r) = \\frac{\\lambda}{2\\pi \\epsilon_0 r} \\hat{r}$$"
                    , context.getResources().getString(R.string.ele6)));

            // Conduttori elettrostatici
            // 560
            formulas.add(new Formula(560, context.getResources().getString(R.string.eleTitle7)
                    , "$$E = \\frac{\\sigma}{\\epsilon_0}$$"
                    , context.getResources().getString(R.string.ele7)));

            // Capacità elettrostatica
            // 561-563
            formulas.add(new Formula(561, context.getResources().getString(R.string.eleTitle8)
                    , "$$C = \\epsilon_0 \\epsilon_r \\frac{S}{d}$$"
                    , context.getResources().getString(R.string.ele8)));
            // Two literals joined by +. The \frac for Q over S \cdot \epsilon_0 \epsilon_r
            // continues in the same display.
            formulas.add(new Formula(562, context.getResources().getString(R.string.eleTitle81)
                    , "$$E = \\frac{\\sigma}{\\epsilon_0 \\epsilon_r} = " +
                    "\\frac{Q}{S \\cdot \\epsilon_0 \\epsilon_r}$$"
                    , context.getResources().getString(R.string.ele81)));
            // \simeq prints an approximately-equal sign between the exact and approximate forms.
            formulas.add(new Formula(563, context.getResources().getString(R.string.eleTitle80)
                    , "$$C = \\frac{Q}{V} = 4 \\pi \\epsilon_0 \\epsilon_r \\frac{R_1R_2}{R_2-R_1} \\simeq " +
                    "\\frac{S \\epsilon_0 \\epsilon_r}{d}$$"
                    , context.getResources().getString(R.string.ele80)));

            // Energia nei condensatori
            // 564
            formulas.add(new Formula(564, context.getResources().getString(R.string.eleTitle16)
                    , "$$U_{el} = \\frac{1}{2}CV^2=\\frac{1}{2}\\frac{Q^2}{C}$$"
                    , context.getResources().getString(R.string.ele16)));

            // Conducibilità elettrica
            // 565-566
            formulas.add(new Formula(565, context.getResources().getString(R.string.eleTitle20)
                    , "$$I = \\frac{\\Delta Q}{\\Delta t}$$"
                    , context.getResources().getString(R.string.ele20)));

            formulas.add(new Formula(566, context.getResources().getString(R.string.eleTitle21)
                    , "$$J = \\frac{I}{S} = nqv_d$$"
                    , context.getResources().getString(R.string.ele21)));

            // 567
            formulas.add(new Formula(567, context.getResources().getString(R.string.eleTitle211)
                    , "$$\\nabla \\cdot \\vec j + \\frac{\\partial \\rho}{\\partial t} = 0$$"
                    , context.getResources().getString(R.string.ele211)));

            // Momento di dipolo elettrico
            // 568
            formulas.add(new Formula(568, context.getResources().getString(R.string.eleTitle29)
                    , "$$\\vec{p} = q \\vec{d}$$"
                    , context.getResources().getString(R.string.ele29)));

            // 569
            formulas.add(new Formula(569, context.getResources().getString(R.string.eleTitle30)
                    , "$$V(r) = \\frac{q}{4 \\pi \\epsilon_0} \\left( \\frac{1}{r_2} - " +
                    "\\frac{1}{r_1} \\right)$$"
                    , context.getResources().getString(R.string.ele30)));

            // 570
            formulas.add(new Formula(570, context.getResources().getString(R.string.eleTitle311)
                    , "$$\\vec{E}(r) = \\frac{1}{4 \\pi \\epsilon_0} \\left[ 2\\frac{(\\vec p \\cdot \\vec r) \\vec r}{r^5} + \\frac{\\vec r \\times (\\vec r \\times \\vec p)}{r^5}\\right]$$"
                    , context.getResources().getString(R.string.ele311)));

            // Dielettrici
            // 571
            formulas.add(new Formula(571, context.getResources().getString(R.string.eleTitle10)
                    , "$$\\vec{D} = \\epsilon_0  \\vec{E} + \\vec{P} = \\epsilon_0(1 + \\chi)\\vec{E} = \\epsilon_0 \\epsilon_r \\vec{E}$$"
                    , context.getResources().getString(R.string.ele10)));

            // 572
            formulas.add(new Formula(572, context.getResources().getString(R.string.eleTitle100)
                    , "$$u = \\frac{1}{2}(\\vec E \\cdot \\vec D)$$"
                    , context.getResources().getString(R.string.ele100)));

            // 573
            formulas.add(new Formula(573, context.getResources().getString(R.string.eleTitle11)
                    , "$$D = \\frac{Q}{S}$$"
                    , context.getResources().getString(R.string.ele11)));

            // 574
            formulas.add(new Formula(574, context.getResources().getString(R.string.eleTitle12)
                    , "$$\\phi_D = \\iint_S \\vec{D} \\cdot \\hat{n} \\, ds = \\int_V \\rho dV = \\sum_i q_i$$"
                    , context.getResources().getString(R.string.ele12)));

            // 575
            formulas.add(new Formula(575, context.getResources().getString(R.string.eleTitle13)
                    , "$$\\vec{P} = \\epsilon_0 \\chi \\vec{E}$$"
                    , context.getResources().getString(R.string.ele13)));

            // 576
            formulas.add(new Formula(576, context.getResources().getString(R.string.eleTitle14)
                    , "$$\\sigma _p = \\vec{P} \\cdot \\hat{n}$$"
                    , context.getResources().getString(R.string.ele14)));

            // 577
            formulas.add(new Formula(577, context.getResources().getString(R.string.eleTitle15)
                    , "$$\\rho_p = - \\vec{\\nabla} \\cdot \\vec{P}$$", null));

            // 578
            formulas.add(new Formula(578, context.getResources().getString(R.string.eleTitle151)
                    , "$$\\vec j_p = \\frac{\\partial \\vec P}{\\partial t}$$", null));

            // 579-583
            formulas.add(new Formula(579, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa1form)
                    , context.getResources().getString(R.string.costa1)));

            // The body comes from costa5form, a string resource holding TeX, so the constant's
            // formula is edited in the resources rather than here. The same pair is reused in
            // three other branches.
            formulas.add(new Formula(580, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa5form)
                    , context.getResources().getString(R.string.costa5)));

            // costa6form and costa6 pair, as in entries 626, 664 and 703.
            formulas.add(new Formula(581, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa6form)
                    , context.getResources().getString(R.string.costa6)));

            // costa7form and costa7 pair, as in entries 627, 665 and 704.
            formulas.add(new Formula(582, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa7form)
                    , context.getResources().getString(R.string.costa7)));

            // costa8form and costa8 close this list of constants; the same five pairs recur in the
            // magnetism, electromagnetism and circuits branches.
            formulas.add(new Formula(583, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa8form)
                    , context.getResources().getString(R.string.costa8)));

        }else if(ResourceMatcher.matchesResource(context, R.string.magnetismo, intentString)) {

            // Forza di Lorentz
            // 585
            formulas.add(new Formula(585, context.getResources().getString(R.string.magneTitle2)
                    , "$$\\vec F = i \\cdot \\vec l \\times \\vec B$$"
                    , context.getResources().getString(R.string.magne2)));

            // Caso di un filo di forma generica percorso da un campo magnetico uniforme
            formulas.add(new Formula(586, context.getResources().getString(R.string.magneTitle2)
                    , "$$\\vec F = i \\cdot \\int d \\vec l \\times \\vec B$$"
                    , context.getResources().getString(R.string.magne201)));

            // Forza tra correnti
            formulas.add(new Formula(584, context.getResources().getString(R.string.magneTitle20)
                    , "$$F = \\frac{\\mu _0}{2 \\pi} i_1 i_2 \\frac{l}{r}$$"
                    , context.getResources().getString(R.string.magne20)));

            // Moto di una carica in un campo magnetico
            formulas.add(new Formula(587, context.getResources().getString(R.string.magneTitle6)
                    , "$$\\vec F = q\\vec v \\times \\vec B$$"
                    , context.getResources().getString(R.string.magne6)));

            // Raggio di Larmor
            formulas.add(new Formula(588, context.getResources().getString(R.string.magneTitle7)
                    , "$$R = \\frac{m v_\\perp}{qB}$$"
                    , context.getResources().getString(R.string.magne7)));

            // Legge di Biot-Savart
            formulas.add(new Formula(594, context.getResources().getString(R.string.magneTitle1)
                    , "$$\\vec B(r) = \\frac{\\mu _0}{4 \\pi}i \\oint \\frac{d \\vec l \\times \\hat r}{r^2}$$"
                    , context.getResources().getString(R.string.magne1)));

            // Teoreme di Gauss
            formulas.add(new Formula(595, context.getResources().getString(R.string.magneTitle5)
                    , "$$\\Phi_S(\\vec B) = \\sum_i\\vec B_i \\cdot \\hat n_i S_i = \\\\= \\iint_S \\vec B \\cdot \\hat n \\, dS = " +
                    "\\iiint _V \\nabla \\cdot \\vec B \\, dV = 0$$"
                    , context.getResources().getString(R.string.magne5)));
            // List position follows the add calls in this branch. Ids jump from 588 to 594, and
            // 584 sits after 586, so code that needs id order has to sort.
            formulas.add(new Formula(596, context.getResources().getString(R.string.magneTitle5)
                    , "$$\\nabla \\cdot \\vec B = 0$$", null));

            // Legge di Hopkinson (o di Ohm magnetica)
            formulas.add(new Formula(597, context.getResources().getString(R.string.magneTitle50)
                    , "$$\\Phi_S(\\vec B) = \\mu_0 \\frac{NiA}{l}$$"
                    , context.getResources().getString(R.string.magne50)));

            // Induttanza
            formulas.add(new Formula(598, context.getResources().getString(R.string.magneTitle51)
                    , "$$L = \\frac{\\Phi(\\vec B)}{i}$$"
                    , context.getResources().getString(R.string.magne51)));

            // Autoinduttanza di una bobina
            formulas.add(new Formula(599, context.getResources().getString(R.string.magneTitle52)
                    , "$$L = \\mu_0 \\frac{N^2A}{l}$$"
                    , context.getResources().getString(R.string.magne52)));

            // Energia nelle induttanze
            formulas.add(new Formula(600, context.getResources().getString(R.string.magneTitle53)
                    , "$$U_M = \\frac{1}{2}Li^2$$"
                    , context.getResources().getString(R.string.magne53)));

            // Teorema*: f.e.m prodotta dalla variazione di flusso concatenato
            formulas.add(new Formula(601, context.getResources().getString(R.string.magneTitle10)
                    , "$$" + context.getResources().getString(R.string.fem) + " = \\mathcal{E}_i = V_i = - \\frac{d\\Phi(\\vec B)}{dt}$$"
                    , context.getResources().getString(R.string.magne10)));

            // Legge di Ohm
            formulas.add(new Formula(602, context.getResources().getString(R.string.magneTitle11)
                    , "$$i = \\frac{\\mathcal{E}_i}{R} = - \\frac{1}{R}\\frac{d\\Phi(\\vec B)}{dt}$$"
                    , context.getResources().getString(R.string.magne11)));
            // This entry matches entry 680 in the circuits branch: same TeX and the same magne110
            // note.
            formulas.add(new Formula(603, context.getResources().getString(R.string.magneTitle110)
                    , "$$i = \\frac{\\mathcal{E} + \\mathcal{E}_i}{R} = \\frac{1}{R}\\left(\\mathcal{E} - \\frac{d\\Phi(\\vec B)}{dt} \\right)$$"
                    , context.getResources().getString(R.string.magne110)));

            // Teorema di Ampere
            formulas.add(new Formula(604, context.getResources().getString(R.string.magneTitle8)
                    , "$$\\sum_i \\vec B_i \\Delta \\vec s_i = \\oint \\vec B \\cdot d\\vec s = \\mu _0 \\sum_r i_r$$"
                    , context.getResources().getString(R.string.magne8)));

            // Momento di dipolo magnetico
            formulas.add(new Formula(605, context.getResources().getString(R.string.magneTitle21)
                    , "$$\\vec m = i S \\hat n$$"
                    , context.getResources().getString(R.string.magne21)));

            // Momento delle forze su una spira
            formulas.add(new Formula(606, context.getResources().getString(R.string.magneTitle210)
                    , "$$\\vec {\\text{" + context.getResources().getString(R.string.momento) + "}  } = \\vec m \\times \\vec B$$"
                    , context.getResources().getString(R.string.magne210)));

            // Energia di un dipolo in un campo magnetico
            formulas.add(new Formula(607, context.getResources().getString(R.string.magneTitle3)
                    , "$$U = - \\vec m \\cdot \\vec B = - m B \\cos \\theta$$"
                    , context.getResources().getString(R.string.magne3)));

            // Materiali magnetici
            // Permeabilità magnetica relativa
            formulas.add(new Formula(608, context.getResources().getString(R.string.magneTitle12)
                    , "$$\\vec B = \\mu_r \\vec B_0$$"
                    , context.getResources().getString(R.string.magne12)));

            // Suscettività magnetica
            formulas.add(new Formula(609, context.getResources().getString(R.string.magneTitle16)
                    , "$$\\vec M = \\chi_m \\vec H$$"
                    , context.getResources().getString(R.string.magne16)));
            // Entries 610 and 611 share magneTitle17 but pass different notes, magne17 and
            // magne15.
            formulas.add(new Formula(610, context.getResources().getString(R.string.magneTitle17)
                    , "$$\\vec B = \\mu \\vec H$$"
                    , context.getResources().getString(R.string.magne17)));
            // \frac{1}{\mu_0}\vec B - \vec M gives H, with note magne15.
            formulas.add(new Formula(611, context.getResources().getString(R.string.magneTitle17)
                    , "$$\\vec H = \\frac{1}{\\mu_0}\\vec B - \\vec M$$"
                    , context.getResources().getString(R.string.magne15)));

            // Leggi di Curie e Curie-Weiss
            formulas.add(new Formula(612, context.getResources().getString(R.string.magneTitle13)
                    , "$$\\chi_m T = C \\rho$$"
                    , context.getResources().getString(R.string.magne13)));
            // \chi_m (T - \theta) differs from entry 612 only by the theta shift.
            formulas.add(new Formula(613, context.getResources().getString(R.string.magneTitle14)
                    , "$$\\chi_m (T - \\theta) = C \\rho$$"
                    , context.getResources().getString(R.string.magne14)));

            // Momento di dipolo magnetico atomico
            formulas.add(new Formula(614, context.getResources().getString(R.string.magneTitle22)
                    , "$$\\vec m = -\\frac{e}{2 m_e} \\vec L$$"
                    , context.getResources().getString(R.string.magne22)));

            // 615-616
            formulas.add(new Formula(615, context.getResources().getString(R.string.magneTitle23)
                    , "$$ &lt;\\vec m&gt; = \\frac{\\sum_i^N \\vec m_i}{N}$$"
                    , context.getResources().getString(R.string.magne23)));

            // In 615 and 616 the angle brackets are written as the HTML entities &lt; and &gt;.
            // Java keeps them as literal ampersand sequences, so they only show as < and > if the
            // text is decoded as HTML before it is set as TeX.
            formulas.add(new Formula(616, context.getResources().getString(R.string.magneTitle24)
                    , "$$\\vec M = \\frac{dN}{dV} &lt;\\vec m&gt;$$"
                    , context.getResources().getString(R.string.magne24)));

            // Densità di corrente superficiale in un materiale
            formulas.add(new Formula(617, context.getResources().getString(R.string.magneTitle25)
                    , "$$j_{ms} = \\vec M \\times \\hat n$$"
                    , context.getResources().getString(R.string.magne25)));

            // Rotore della magnetizzazione
            formulas.add(new Formula(618, context.getResources().getString(R.string.magneTitle26)
                    , "$$j_m = \\vec \\nabla \\times \\vec M = \\text{" + context.getResources().getString(R.string.rot) + "} \\vec M$$"
                    , context.getResources().getString(R.string.magne26)));

            // Teorema di Ampere in un materiale magnetico
            formulas.add(new Formula(619, context.getResources().getString(R.string.magneTitle9)
                    , "$$\\vec \\nabla \\times \\vec B = \\text{" + context.getResources().getString(R.string.rot) + "} \\vec B = \\mu_0 \\vec j$$"
                    , context.getResources().getString(R.string.magne9)));

            // Teorema della circuitazione del campo magnetico H
            formulas.add(new Formula(620, context.getResources().getString(R.string.magneTitle15)
                    , "$$\\oint_l \\vec H \\cdot d\\vec l = \\int_S \\vec \\nabla \\times \\vec H \\cdot \\hat n "
                    + "\\, dS = \\\\ = \\int_S \\vec j \\cdot \\hat n \\, dS = \\sum_r i_r$$"
                    , context.getResources().getString(R.string.magne151)));

            // Circuiti magnetici
            // Forza magnetomotrice
            formulas.add(new Formula(621, context.getResources().getString(R.string.magneTitle18)
                    , "$$" + context.getResources().getString(R.string.fmm) + " = \\mathcal{F} = \\Phi_S(\\vec B) \\mathcal{R}$$"
                    , context.getResources().getString(R.string.magne18)));

            // Riluttanza
            formulas.add(new Formula(622, context.getResources().getString(R.string.magneTitle181)
                    , "$$\\mathcal{R} = \\oint \\frac{dl}{\\mu S}$$"
                    , context.getResources().getString(R.string.magne181)));

            // Energia magnetica
            formulas.add(new Formula(623, context.getResources().getString(R.string.magneTitle19)
                    , "$$u = \\frac{1}{2}(\\vec H \\cdot \\vec B)$$"
                    , context.getResources().getString(R.string.magne19)));

            // Costanti della natura
            // 624-628
            formulas.add(new Formula(624, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa1form)
                    , context.getResources().getString(R.string.costa1)));

            // costa5form and costa5 again, here as entry 625.
            formulas.add(new Formula(625, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa5form)
                    , context.getResources().getString(R.string.costa5)));

            // costa6 pair repeated as entry 626.
            formulas.add(new Formula(626, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa6form)
                    , context.getResources().getString(R.string.costa6)));

            // costa7 pair repeated as entry 627.
            formulas.add(new Formula(627, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa7form)
                    , context.getResources().getString(R.string.costa7)));

            // costa8 pair repeated as entry 628.
            formulas.add(new Formula(628, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa8form)
                    , context.getResources().getString(R.string.costa8)));

        }else if(ResourceMatcher.matchesResource(context, R.string.elettromagnetismo, intentString)){

            // Forza di Lorentz
            // 629
            formulas.add(new Formula(629, context.getResources().getString(R.string.emTitle1)
                    , "$$\\vec F = q(\\vec E + \\vec v \\times \\vec B)$$"
                    , context.getResources().getString(R.string.em1)));

            // Equazioni di Maxwell nel Vuoto
            // 630-633
            formulas.add(new Formula(630, context.getResources().getString(R.string.emTitle2)
                    , "$$\\text{" + context.getResources().getString(R.string.rot) + "} \\vec B = \\vec \\nabla \\times \\vec B = \\mu_0 \\vec j_{tot} + \\epsilon_0 \\mu_0 \\frac{\\partial \\vec E}{\\partial t}$$"
                    , context.getResources().getString(R.string.em2)));

            // The rot text is inserted into \text{...}, so the localized curl name prints upright
            // before the operator form.
            formulas.add(new Formula(631, context.getResources().getString(R.string.emTitle2)
                    , "$$\\text{" + context.getResources().getString(R.string.rot) + "} \\vec E = \\vec \\nabla \\times \\vec E = -\\frac{\\partial \\vec B}{\\partial t}$$"
                    , context.getResources().getString(R.string.em3)));

            // \text{div} prints the divergence name upright.
            formulas.add(new Formula(632, context.getResources().getString(R.string.emTitle2)
                    , "$$\\text{div} \\vec E = \\vec \\nabla \\cdot \\vec E = \\frac{\\rho_{tot}}{\\epsilon_0}$$"
                    , context.getResources().getString(R.string.em4)));

            // The last vacuum equation, with note em5.
            formulas.add(new Formula(633, context.getResources().getString(R.string.emTitle2)
                    , "$$\\text{div} \\vec B = \\vec \\nabla \\cdot \\vec B = 0$$"
                    , context.getResources().getString(R.string.em5)));

            // Equazioni di Maxwell nei mezzi macroscopici
            // 634-639
            formulas.add(new Formula(634, context.getResources().getString(R.string.emTitle3)
                    , "$$\\vec D = \\epsilon_0 \\vec E + \\vec P = \\epsilon \\vec E$$"
                    , context.getResources().getString(R.string.em6)));

            // \frac{\vec B}{\mu_0} - \vec M = \frac{\vec B}{\mu}, with note em7.
            formulas.add(new Formula(635, context.getResources().getString(R.string.emTitle3)
                    , "$$\\vec H = \\frac{\\vec B}{\\mu_0} - \\vec M = \\frac{\\vec B}{\\mu}$$"
                    , context.getResources().getString(R.string.em7)));

            // The macroscopic curl of H uses the rot text, as in entry 630.
            formulas.add(new Formula(636, context.getResources().getString(R.string.emTitle4)
                    , "$$\\text{" + context.getResources().getString(R.string.rot) + "} \\vec H = \\vec \\nabla \\times \\vec H = \\vec j_{tot} + \\frac{\\partial \\vec D}{\\partial t}$$"
                    , context.getResources().getString(R.string.em8)));

            // The TeX matches entry 631 but the note differs: em9 here, em3 there.
            formulas.add(new Formula(637, context.getResources().getString(R.string.emTitle4)
                    , "$$\\text{" + context.getResources().getString(R.string.rot) + "} \\vec E = \\vec \\nabla \\times \\vec E = -\\frac{\\partial \\vec B}{\\partial t}$$"
                    , context.getResources().getString(R.string.em9)));

            // The divergence of D equals \rho, with note em10.
            formulas.add(new Formula(638, context.getResources().getString(R.string.emTitle4)
                    , "$$\\text{div} \\vec D = \\vec \\nabla \\cdot \\vec D = \\rho$$"
                    , context.getResources().getString(R.string.em10)));

            // The TeX matches entry 633; the note is em11.
            formulas.add(new Formula(639, context.getResources().getString(R.string.emTitle4)
                    , "$$\\text{div} \\vec B = \\vec \\nabla \\cdot \\vec B = 0$$"
                    , context.getResources().getString(R.string.em11)));

            // Relazioni costitutive nei mezzi materiali
            // 640
            formulas.add(new Formula(640, context.getResources().getString(R.string.emTitle5)
                    , "$$\\vec j = \\sigma \\vec E$$"
                    , context.getResources().getString(R.string.em12)));

            // Equazione di continuità della corrente totale
            // 641
            formulas.add(new Formula(641, context.getResources().getString(R.string.eleTitle211)
                    , "$$\\nabla \\cdot \\vec j + \\frac{\\partial \\rho}{\\partial t} = 0$$"
                    , context.getResources().getString(R.string.ele211)));

            // Equazione delle onde per il campo magnetico e per il campo elettrico
            // Nel vuoto
            // 642-644
            formulas.add(new Formula(642, context.getResources().getString(R.string.emTitle6)
                    , "$$\\nabla^2 \\vec E = \\frac{1}{c^2}\\frac{\\partial ^2 \\vec E}{\\partial t^2} = \\epsilon_0 \\mu_0 \\frac{\\partial ^2 \\vec E}{\\partial t^2}$$"
                    , context.getResources().getString(R.string.em61)));

            // The magnetic wave equation mirrors entry 642, with B in place of E.
            formulas.add(new Formula(643, context.getResources().getString(R.string.emTitle6)
                    , "$$\\nabla^2 \\vec B = \\frac{1}{c^2}\\frac{\\partial ^2 \\vec B}{\\partial t^2} = \\epsilon_0 \\mu_0 \\frac{\\partial ^2 \\vec B}{\\partial t^2}$$"
                    , context.getResources().getString(R.string.em62)));

            // \sqrt{\epsilon_0 \mu_0} in the denominator gives c.
            formulas.add(new Formula(644, context.getResources().getString(R.string.emTitle7)
                    , "$$c = \\frac{1}{\\sqrt{\\epsilon_0 \\mu_0}}$$"
                    , context.getResources().getString(R.string.em70)));

            // Nei mezzi materiali
            formulas.add(new Formula(645, context.getResources().getString(R.string.emTitle8)
                    , "$$v = \\frac{1}{\\sqrt{\\epsilon \\mu}} = \\frac{c}{\\sqrt{\\epsilon_r \\mu_r}}$$"
                    , context.getResources().getString(R.string.em80)));

            // Nei materiali conduttori
            // 646-647
            formulas.add(new Formula(646, context.getResources().getString(R.string.emTitle9)
                    , "$$\\nabla^2 \\vec E = \\epsilon \\mu \\frac{\\partial ^2 \\vec E}{\\partial t^2} + \\sigma \\mu \\frac{\\partial E}{\\partial t}$$"
                    , context.getResources().getString(R.string.em13)));

            // Same layout as entry 646 with H in place of E, and note em14.
            formulas.add(new Formula(647, context.getResources().getString(R.string.emTitle9)
                    , "$$\\nabla^2 \\vec H = \\epsilon \\mu \\frac{\\partial ^2 \\vec H}{\\partial t^2} + \\sigma \\mu \\frac{\\partial H}{\\partial t}$$"
                    , context.getResources().getString(R.string.em14)));

            // Energia del campo elettromagnetico (equazione di Poynting)
            // 648-652
            formulas.add(new Formula(648, context.getResources().getString(R.string.emTitle10)
                    , "$$u = \\frac{1}{2}\\left(\\vec D \\cdot \\vec E + \\vec H \\cdot \\vec B \\right) = " +
                    "\\\\ = \\frac{1}{2}\\left( \\epsilon_0 \\vec E ^2 + \\frac{1}{\\mu_0}\\vec B^2 \\right)$$"
                    , context.getResources().getString(R.string.em15)));

            // \vec S written as E cross H, with note em16.
            formulas.add(new Formula(649, context.getResources().getString(R.string.emTitle11)
                    , "$$\\vec S = \\vec E \\times \\vec H = \\frac{1}{\\mu_0}\\vec E \\times \\vec B$$"
                    , context.getResources().getString(R.string.em16)));

            // The Poynting theorem sets the divergence plus the time derivative equal to -E \cdot
            // j.
            formulas.add(new Formula(650, context.getResources().getString(R.string.emTitle12)
                    , "$$\\vec \\nabla \\cdot \\vec S + \\frac{\\partial u}{\\partial t} = - \\vec E \\cdot \\vec j$$"
                    , context.getResources().getString(R.string.em17)));

            // Three equal forms of the momentum density in one display.
            formulas.add(new Formula(651, context.getResources().getString(R.string.emTitle110)
                    , "$$p = \\frac{\\mu_0}{c}\\vec S = \\epsilon_0 \\vec E \\times \\vec B = \\frac{1}{c^2} \\vec S$$"
                    , context.getResources().getString(R.string.em110)));

            // P_{rad} braces the three-letter subscript.
            formulas.add(new Formula(652, context.getResources().getString(R.string.emTitle111)
                    , "$$P_{rad} = cp(1+k) \\cos^2(\\theta)$$"
                    , context.getResources().getString(R.string.em111)));

            // Intensità e pressione di radiazione
            // 653
            formulas.add(new Formula(653, context.getResources().getString(R.string.emTitle13)
                    , "$$p = \\frac{I}{c} = \\frac{\\epsilon_0 E_0^2}{2}=\\frac{B_0^2}{2 \\mu_0}$$"
                    , context.getResources().getString(R.string.em18)));

            // 654-655
            formulas.add(new Formula(654, context.getResources().getString(R.string.emTitle14)
                    , "$$\\vec B = \\vec \\nabla \\times \\vec A$$"
                    , context.getResources().getString(R.string.em140)));

            // A brace group around \left( ... \right) only groups for TeX and prints nothing.
            formulas.add(new Formula(655, context.getResources().getString(R.string.emTitle14)
                    , "$$\\vec \\nabla \\times {\\left( \\vec E + \\frac{\\partial \\vec A}{\\partial t}\\right)} = 0$$"
                    , context.getResources().getString(R.string.em141)));

            // Potenziale vettore e potenziale scalare
            // 656
            formulas.add(new Formula(656, context.getResources().getString(R.string.emTitle15)
                    , "$$\\vec E = -\\frac{\\partial \\vec A}{\\partial t} - \\vec \\nabla V$$"
                    , context.getResources().getString(R.string.em150)));

            // Trasformazioni di gauge
            // 657-658
            formulas.add(new Formula(657, context.getResources().getString(R.string.emTitle16)
                    , "$$\\vec A = \\vec A_0 + \\vec \\nabla \\psi$$"
                    , context.getResources().getString(R.string.em19)));
            // The gauge pair 657 and 658 share emTitle16, with notes em19 and em191.
            formulas.add(new Formula(658, context.getResources().getString(R.string.emTitle16)
                    , "$$V = V_0 - \\frac{\\partial \\psi}{\\partial t}$$"
                    , context.getResources().getString(R.string.em191)));

            // 659
            formulas.add(new Formula(659, context.getResources().getString(R.string.emTitle17)
                    , "$$\\vec \\nabla \\cdot \\vec A + \\frac{1}{c^2}\\frac{\\partial V}{\\partial t} = 0$$"
                    , context.getResources().getString(R.string.em171)));

            // Equazioni in termini di A e V
            // 660-661
            formulas.add(new Formula(660, context.getResources().getString(R.string.emTitle18)
                    , "$$\\frac{1}{c^2}\\frac{\\partial ^2\\vec A}{\\partial t^2} - \\nabla ^2 \\vec A " +
                    "= \\Box \\vec A = \\mu_0 \\vec j$$"
                    , context.getResources().getString(R.string.em180)));


            // Two literals joined by +; \Box prints the d'Alembert operator symbol.
            formulas.add(new Formula(661, context.getResources().getString(R.string.emTitle19)
                    , "$$\\frac{1}{c^2}\\frac{\\partial ^2 V}{\\partial t^2} - " +
                    "\\nabla ^2 V = \\Box \\vec V = \\frac{\\rho}{\\epsilon_0}$$"
                    , context.getResources().getString(R.string.em190)));

            // 662-666
            formulas.add(new Formula(662, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa1form)
                    , context.getResources().getString(R.string.costa1)));

            // costa5 pair again, here as entry 663.
            formulas.add(new Formula(663, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa5form)
                    , context.getResources().getString(R.string.costa5)));

            // costa6 pair repeated.
            formulas.add(new Formula(664, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa6form)
                    , context.getResources().getString(R.string.costa6)));

            // costa7 pair repeated.
            formulas.add(new Formula(665, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa7form)
                    , context.getResources().getString(R.string.costa7)));

            // costa8 pair repeated, closing the electromagnetism branch.
            formulas.add(new Formula(666, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa8form)
                    , context.getResources().getString(R.string.costa8)));

        }else if(ResourceMatcher.matchesResource(context, R.string.fourier, intentString)){

            // 785
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle1)
                    , "$$f(t) = A_0 + \\sum_{n=1}^{\\infty}A_n \\sin(n \\omega t + \\phi_n)$$"
                    , context.getResources().getString(R.string.fourier1)));

            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$F(s) = \\int_0^\\infty e ^ {-st}f(t)dt$$"
                    , context.getResources().getString(R.string.fourier2)));
            // Each transform pair is written as f(t) \Rightarrow F(s) with \quad gaps, under the
            // shared fourierTitle2 title.
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = \\delta (t) \\quad \\Rightarrow \\quad F(s) = 1$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) =  1\\quad \\Rightarrow \\quad F(s) = \\frac{1}{s}$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) =  t\\quad \\Rightarrow \\quad F(s) = \\frac{1}{s^2}$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) =  \\frac{1}{(n-1)!} t ^ {n-1}\\quad \\Rightarrow \\quad F(s) = \\frac{1}{s^n}$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) =  t^n\\quad \\Rightarrow \\quad F(s) = \\frac{n!}{s^{n+1}}$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = \\delta (t-a) \\quad \\Rightarrow \\quad F(s) = e^{-as}$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) =  u(t-a)\\quad \\Rightarrow \\quad F(s) = \\frac{1}{s}e^{-as}$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) =  u(t)-u(t-a)\\quad \\Rightarrow \\quad F(s) = \\frac{1}{s}(1-e^{-as})$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = e^{-at} \\quad \\Rightarrow \\quad F(s) = \\frac{1}{s+a}$$", null));
            // "\\\\\\quad" in the source becomes \\\quad at run time: a TeX line break \\ followed
            // by \quad, so F(s) starts an indented second line.
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = u(t-a)e^{-b(t-a)} \\\\\\quad \\Rightarrow \\quad F(s) = \\frac{e^{-as}}{s+b}$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = \\frac{1}{(n-1)!}t^{n-1}e^{-at} \\\\\\quad \\Rightarrow \\quad F(s) = \\frac{1}{(s+a)^n}$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = (1-e^{-at}) \\\\\\quad \\Rightarrow \\quad F(s) = \\frac{a}{s(s+a)} $$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = (1-e^{-at}-ate^{-at}) \\\\\\quad \\Rightarrow \\quad F(s) = \\frac{a^2}{s(s+a)^2}$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = \\sin(\\omega t) \\quad \\Rightarrow \\quad F(s) = \\frac{\\omega}{s^2+\\omega^2} $$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = \\cos(\\omega t) \\quad \\Rightarrow \\quad F(s) = \\frac{s}{s^2+\\omega^2}$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = e^{-at}\\sin(\\omega t) \\\\\\quad \\Rightarrow \\quad F(s) = \\frac{\\omega}{(s+a)^2+\\omega^2}$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = e^{-at}\\cos(\\omega t) \\\\\\quad \\Rightarrow \\quad F(s) = \\frac{s+a}{(s+a)^2+\\omega^2}$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = t\\sin(\\omega t) \\quad \\Rightarrow \\quad F(s) = \\frac{2\\omega s}{(s^2+\\omega^2)^2}$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = t\\cos(\\omega t) \\quad \\Rightarrow \\quad F(s) = \\frac{s^2 - \\omega^2}{(s^2+\\omega^2)^2}$$", null));
            // Two literals joined by +. The first ends with "\\\\\\quad " and the second starts
            // with "\\Rightarrow", so the arrow opens the second line.
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = \\frac{\\sqrt{\\sigma ^ 2 + \\omega ^2}}{\\omega} \\sin(\\omega t + \\theta) \\\\\\quad " +
                    "\\Rightarrow \\quad F(s) = \\frac{s + \\sigma}{s^2 + \\omega^2}$$"
                    , context.getResources().getString(R.string.laplace1)));
            // Another + join. The note laplace2 is one of only three notes in this list.
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = \\frac{\\omega_n}{\\sqrt{1-k^2}}e^{-k \\omega_n t} \\sin(\\omega_n \\sqrt{1-\\sigma^2 t}) " +
                    "\\\\\\quad \\Rightarrow \\quad F(s) = \\frac{\\omega^2_n}{s^2 + 2k\\omega_n s + \\omega^2_n}$$"
                    , context.getResources().getString(R.string.laplace2)));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = \\delta^{(n)}(t)  \\quad \\Rightarrow \\quad F(s) = s^n$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = \\sinh(at) = \\frac{e^{at} - e^{-at}}{2} \\\\\\quad \\Rightarrow \\quad F(s) = \\frac{a}{s^2-a^2}$$", null));
            formulas.add(new Formula(785, context.getResources().getString(R.string.fourierTitle2)
                    , "$$f(t) = \\cosh(at) = \\frac{e^{at} + e^{-at}}{2} \\\\\\quad \\Rightarrow \\quad F(s) = \\frac{s}{s^2-a^2}$$", null));

        }else if(ResourceMatcher.matchesResource(context, R.string.circuiti, intentString)) {

            // Legge di Ohm
            // 667
            formulas.add(new Formula(667, context.getResources().getString(R.string.eleTitle22)
                    , "$$V = RI$$"
                    , context.getResources().getString(R.string.ele22)));

            // Resistenza
            // 668
            formulas.add(new Formula(668, context.getResources().getString(R.string.eleTitle23)
                    , "$$R = \\frac{1}{\\sigma}\\frac{L}{A}$$"
                    , context.getResources().getString(R.string.ele23)));

            // 589
            formulas.add(new Formula(589, context.getResources().getString(R.string.eleTitle230)
                    , "$$R = R(T_0)[1+\\alpha(T-T_0)]$$"
                    , context.getResources().getString(R.string.ele230)));

            // Legge di Joule
            // (Potenza)
            // 669
            formulas.add(new Formula(669, context.getResources().getString(R.string.eleTitle24)
                    , "$$P = VI = I^2R$$"
                    , context.getResources().getString(R.string.ele24)));

            // Forza elettromotrice
            // 670
            formulas.add(new Formula(670, context.getResources().getString(R.string.eleTitle25)
                    , "$$" + context.getResources().getString(R.string.fem) + " = \\mathcal{E} = \\frac{" + context.getResources().getString(R.string.work) + "}{q}$$"
                    , context.getResources().getString(R.string.ele25)));

            // Circuiti semplici
            // Resistenze in serie e in parallelo
            // 671-674
            formulas.add(new Formula(671, context.getResources().getString(R.string.eleTitle260)
                    , "$$R_{eq} = R_1 + R_2$$", null));
            // The series and parallel rules 671 to 674 each have their own title and null notes.
            formulas.add(new Formula(672, context.getResources().getString(R.string.eleTitle261)
                    , "$$\\frac{1}{R_{eq}} = \\frac{1}{R_1} + \\frac{1}{R_2}$$", null));
            // Capacitors in series use the reciprocal form that entry 672 uses for resistors in
            // parallel.
            formulas.add(new Formula(673, context.getResources().getString(R.string.eleTitle262)
                    , "$$\\frac{1}{C_{eq}} = \\frac{1}{C_1} + \\frac{1}{C_2}$$", null));
            // Capacitors in parallel add directly.
            formulas.add(new Formula(674, context.getResources().getString(R.string.eleTitle263)
                    , "$$C_{eq} = C_1 + C_2$$", null));

            // Leggi di Kirchhoff
            // 675-676
            formulas.add(new Formula(675, context.getResources().getString(R.string.eleTitle27)
                    , "$$\\sum_i^{" + context.getResources().getString(R.string.elecont27) + "}I_i = 0$$"
                    , context.getResources().getString(R.string.ele27)));
            // elecont28 becomes the upper limit of the sum in math mode, so its letters print
            // italic and its spaces vanish.
            formulas.add(new Formula(676, context.getResources().getString(R.string.eleTitle28)
                    , "$$\\sum_i^{" + context.getResources().getString(R.string.elecont28) + "}V_i = 0$$"
                    , context.getResources().getString(R.string.ele28)));

            // Alternatori
            // 677
            formulas.add(new Formula(677, context.getResources().getString(R.string.circTitle3)
                    , "$$" + context.getResources().getString(R.string.fem) + " = \\mathcal{E}(t) = BS \\omega \\sin(\\omega t)$$"
                    , context.getResources().getString(R.string.circ3)));

            // 678-682
            formulas.add(new Formula(678, context.getResources().getString(R.string.magneTitle10)
                    , "$$" + context.getResources().getString(R.string.fem) + " = \\mathcal{E}_i = - \\frac{d\\Phi(\\vec B)}{dt}$$"
                    , context.getResources().getString(R.string.magne10)));
            // This matches entry 602 in magnetism: same TeX and the magne11 note.
            formulas.add(new Formula(679, context.getResources().getString(R.string.magneTitle11)
                    , "$$i = \\frac{\\mathcal{E}_i}{R} = - \\frac{1}{R}\\frac{d\\Phi(\\vec B)}{dt}$$"
                    , context.getResources().getString(R.string.magne11)));
            // This matches entry 603: same TeX and the magne110 note.
            formulas.add(new Formula(680, context.getResources().getString(R.string.magneTitle110)
                    , "$$i = \\frac{\\mathcal{E} + \\mathcal{E}_i}{R} = \\frac{1}{R}\\left(\\mathcal{E} - \\frac{d\\Phi(\\vec B)}{dt} \\right)$$"
                    , context.getResources().getString(R.string.magne110)));
            // The fmm text is set in math mode as the left side, matching entry 621.
            formulas.add(new Formula(681, context.getResources().getString(R.string.magneTitle18)
                    , "$$" + context.getResources().getString(R.string.fmm) + " = \\mathcal{F} = \\Phi_S(\\vec B) \\mathcal{R}$$"
                    , context.getResources().getString(R.string.magne18)));
            // The reluctance integral matches entry 622.
            formulas.add(new Formula(682, context.getResources().getString(R.string.magneTitle181)
                    , "$$\\mathcal{R} = \\oint \\frac{dl}{\\mu S}$$"
                    , context.getResources().getString(R.string.magne181)));

            // Circuiti RC
            // Carica e scarica del condensatore
            // 683-685
            formulas.add(new Formula(683, context.getResources().getString(R.string.circTitle2)
                    , "$$q(t) = Q(1 - e^{-\\frac{t}{RC}})$$"
                    , context.getResources().getString(R.string.circ2)));

            // The current during charging, with note circ2 shared with entry 683.
            formulas.add(new Formula(684, context.getResources().getString(R.string.circTitle2)
                    , "$$i(t) = \\frac{V_0}{R}\\cdot e^{-\\frac{t}{RC}}$$"
                    , context.getResources().getString(R.string.circ2)));

            // The capacitor voltage during charging, with note circ22.
            formulas.add(new Formula(685, context.getResources().getString(R.string.circTitle2)
                    , "$$V(t) = V_0(1 - e^{-\\frac{t}{RC}})$$"
                    , context.getResources().getString(R.string.circ22)));

            // 686-688
            formulas.add(new Formula(686, context.getResources().getString(R.string.circTitle11)
                    , "$$q(t) = Q \\cdot e^{-\\frac{t}{RC}}$$"
                    , context.getResources().getString(R.string.circ100)));

            // The discharge current, with note circ200.
            formulas.add(new Formula(687, context.getResources().getString(R.string.circTitle11)
                    , "$$i(t) = \\frac{V_i}{R}\\cdot e^{-\\frac{t}{RC}}$$"
                    , context.getResources().getString(R.string.circ200)));

            // The discharge voltage, with note circ2200.
            formulas.add(new Formula(688, context.getResources().getString(R.string.circTitle11)
                    , "$$V(t) = V_i \\cdot e^{-\\frac{t}{RC}}$$"
                    , context.getResources().getString(R.string.circ2200)));

            // Energia nei condensatori
            // 689
            formulas.add(new Formula(689, context.getResources().getString(R.string.eleTitle16)
                    , "$$U_{el} = \\frac{1}{2}CV^2=\\frac{1}{2}\\frac{Q^2}{C} = \\frac{1}{2}QV$$"
                    , context.getResources().getString(R.string.ele16)));

            // Circuiti RL
            // 690-691
            formulas.add(new Formula(690, context.getResources().getString(R.string.circTitle4)
                    , "$$i(t)= \\frac{V}{R}(1-e^{-t/\\tau})$$"
                    , context.getResources().getString(R.string.circ4)));

            // The RL decay shares the circ4 note with the rise entry 690.
            formulas.add(new Formula(691, context.getResources().getString(R.string.circTitle5)
                    , "$$i(t) = \\frac{V}{R}e^{-t/\\tau}$$"
                    , context.getResources().getString(R.string.circ4)));

            // Equazione differenziale di un circuito RLC
            // 692-695
            formulas.add(new Formula(692, context.getResources().getString(R.string.circTitle6)
                    , "$$\\frac{d^2i(t)}{dt^2} + \\frac{R}{L}\\frac{di(t)}{dt} + \\frac{1}{LC}i(t) = 0$$"
                    , context.getResources().getString(R.string.circ6)));

            // 693 and 694 share circTitle60 but carry different notes.
            formulas.add(new Formula(693, context.getResources().getString(R.string.circTitle60)
                    , "$$\\frac{d^2i(t)}{dt^2}+\\frac{i(t)}{LC} = 0$$"
                    , context.getResources().getString(R.string.circ60)));

            // Several equal forms in one display, ending in \omega L A \cos(...).
            formulas.add(new Formula(694, context.getResources().getString(R.string.circTitle60)
                    , "$$V_C(t) = \\frac{q(t)}{C} = L\\frac{di(t)}{dt} = \\omega L A \\cos(\\omega t + \\phi)$$"
                    , context.getResources().getString(R.string.circ600)));

            // A forced RLC equation with \frac{d \mathcal{E}(t)}{dt} on the right.
            formulas.add(new Formula(695, context.getResources().getString(R.string.circTitle66)
                    , "$$\\frac{d^2i(t)}{dt^2} + \\frac{R}{L}\\frac{di(t)}{dt} + \\frac{1}{LC}i(t) = \\frac{d \\mathcal{E}(t)}{dt}$$"
                    , context.getResources().getString(R.string.circ66)));

            // Risonanza
            // 696-700
            formulas.add(new Formula(696, context.getResources().getString(R.string.circTitle7)
                    , "$$\\tan (\\phi) = \\frac{1}{R}\\left( \\omega L - \\frac{1}{C\\omega}\\right)$$"
                    , context.getResources().getString(R.string.circ7)));

            // \sqrt{R^2 + \left(...\right)^2} encloses a sized parenthesis squared.
            formulas.add(new Formula(697, context.getResources().getString(R.string.circTitle8)
                    , "$$i_0 = \\frac{\\mathcal{E}_0}{\\sqrt{R^2 + \\left( \\omega L - \\frac{1}{\\omega C}\\right)^2}} = \\frac{\\mathcal{E}_0}{Z}$$"
                    , context.getResources().getString(R.string.circ8)));


            // The RMS entries 698 and 699 pass null notes.
            formulas.add(new Formula(698, context.getResources().getString(R.string.circTitle9)
                    , "$$i_{eff} = \\frac{i_0}{\\sqrt 2}$$", null));

            // V_{eff} braces the three-letter subscript.
            formulas.add(new Formula(699, context.getResources().getString(R.string.circTitle9)
                    , "$$V_{eff} = \\frac{V_0}{\\sqrt 2}$$", null));

            // "= \\\\ =" places a TeX line break between two forms of the power.
            formulas.add(new Formula(700, context.getResources().getString(R.string.circTitle10)
                    , "$$W=i_{eff}V_{eff}\\frac{R}{Z} = \\\\ = i_{eff}\\mathcal{E}_{eff}\\cos(\\phi)$$"
                    , context.getResources().getString(R.string.circ10)));

            // Costanti della natura
            // 701-705
            formulas.add(new Formula(701, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa1form)
                    , context.getResources().getString(R.string.costa1)));

            // costa5 pair again, as entry 702.
            formulas.add(new Formula(702, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa5form)
                    , context.getResources().getString(R.string.costa5)));

            // costa6 pair repeated.
            formulas.add(new Formula(703, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa6form)
                    , context.getResources().getString(R.string.costa6)));

            // costa7 pair repeated.
            formulas.add(new Formula(704, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa7form)
                    , context.getResources().getString(R.string.costa7)));

            // costa8 pair repeated, closing the circuits branch.
            formulas.add(new Formula(705, context.getResources().getString(R.string.eleTitle19)
                    , context.getResources().getString(R.string.costa8form)
                    , context.getResources().getString(R.string.costa8)));

        }else if(ResourceMatcher.matchesResource(context, R.string.ottica, intentString)) {
            // Specchi piani
            // Leggi della riflessione
            // 706-707
            formulas.add(new Formula(706, context.getResources().getString(R.string.otticaTitle21)
                    , "$$p+q=0$$"
                    , context.getResources().getString(R.string.ottica2)));

            // \theta_{in} and \theta_{out} brace multi-letter subscripts; the note is null.
            formulas.add(new Formula(707, context.getResources().getString(R.string.otticaTitle21)
                    , "$$\\theta_{in} = \\theta_{out}$$", null));

            // Specchi sferici
            // Distanza focale
            formulas.add(new Formula(708, context.getResources().getString(R.string.otticaTitle22)
                    , "$$f = \\frac{r}{2}$$"
                    , context.getResources().getString(R.string.ottica22)));

            // Relazione tra oggetto immagine e distanza focale
            formulas.add(new Formula(709, context.getResources().getString(R.string.otticaTitle1)
                    , "$$\\frac{1}{f} = \\frac{2}{r} = \\frac{1}{p}+\\frac{1}{q}$$"
                    , context.getResources().getString(R.string.ottica1)));

            // Ingrandimento GI
            formulas.add(new Formula(710, context.getResources().getString(R.string.otticaTitle2)
                    , "$$I = \\frac{q}{p}$$"
                    , context.getResources().getString(R.string.ottica2)));

            // Fenomeni di rifrazione
            // Legge di Snell
            // 711-712
            formulas.add(new Formula(711, context.getResources().getString(R.string.otticaTitle3)
                    , "$$n_1 \\sin(\\theta_1) = n_2 \\sin(\\theta_2)$$"
                    , context.getResources().getString(R.string.ottica3)));

            // Indice di rifrazione di un mezzo rispetto ad un altro
            formulas.add(new Formula(712, context.getResources().getString(R.string.otticaTitle3)
                    , "$$n_{12} = \\frac{n_1}{n_2} = \\frac{n_{13}}{n_{23}} = \\frac{n_{32}}{n_{31}} = \\frac{1}{n_{21}} = \\frac{v_1}{v_2}$$$$"
                    , context.getResources().getString(R.string.ottica31)));

            // Lenti
            // 713-714
            formulas.add(new Formula(713, context.getResources().getString(R.string.otticaTitle5)
                    , "$$\\frac{1}{f} = \\frac{1}{p} + \\frac{1}{q}$$"
                    , context.getResources().getString(R.string.ottica5)));

            // The lens entries 713 and 714 have separate titles, otticaTitle5 and otticaTitle4.
            formulas.add(new Formula(714, context.getResources().getString(R.string.otticaTitle4)
                    , "$$\\frac{f_1}{p} + \\frac{f_2}{q} = 1$$"
                    , context.getResources().getString(R.string.ottica4)));

            // Diottro sferico
            // Equazione del potere diottrico
            formulas.add(new Formula(715, context.getResources().getString(R.string.otticaTitle6)
                    , "$$\\frac{n_1}{p} + \\frac{n_2}{q} = \\frac{n_2 - n_1}{r}$$"
                    , context.getResources().getString(R.string.ottica6)));
        }else if(ResourceMatcher.matchesResource(context, R.string.costanti, intentString)) {

            // 716-738
            formulas.add(new Formula(716, context.getResources().getString(R.string.costa1)
                    , context.getResources().getString(R.string.costa1form)
                    , null));

            // In the constants branch both the title and the body come from resources, and every
            // note is null. Entries 717 and 718 share the costa2 title with two different bodies.
            formulas.add(new Formula(717, context.getResources().getString(R.string.costa2)
                    , context.getResources().getString(R.string.costa2form)
                    , null));

            // The second body under the costa2 title, from costa20form.
            formulas.add(new Formula(718, context.getResources().getString(R.string.costa2)
                    , context.getResources().getString(R.string.costa20form)
                    , null));

            // costa3 title with body costa3form.
            formulas.add(new Formula(719, context.getResources().getString(R.string.costa3)
                    , context.getResources().getString(R.string.costa3form)
                    , null));

            // costa3 title again, with costa30form.
            formulas.add(new Formula(720, context.getResources().getString(R.string.costa3)
                    , context.getResources().getString(R.string.costa30form)
                    , null));

            // costa4 title with costa4form.
            formulas.add(new Formula(721, context.getResources().getString(R.string.costa4)
                    , context.getResources().getString(R.string.costa4form)
                    , null));

            // costa4 title again, with costa40form.
            formulas.add(new Formula(722, context.getResources().getString(R.string.costa4)
                    , context.getResources().getString(R.string.costa40form)
                    , null));

            // The costa5 pair here uses costa5 as the title, whereas other branches use it as the
            // note.
            formulas.add(new Formula(723, context.getResources().getString(R.string.costa5)
                    , context.getResources().getString(R.string.costa5form)
                    , null));

            // costa6 used as the title with costa6form.
            formulas.add(new Formula(724, context.getResources().getString(R.string.costa6)
                    , context.getResources().getString(R.string.costa6form)
                    , null));

            // costa7 used as the title.
            formulas.add(new Formula(725, context.getResources().getString(R.string.costa7)
                    , context.getResources().getString(R.string.costa7form)
                    , null));

            // costa8 used as the title.
            formulas.add(new Formula(726, context.getResources().getString(R.string.costa8)
                    , context.getResources().getString(R.string.costa8form)
                    , null));

            // costa80 title and body.
            formulas.add(new Formula(727, context.getResources().getString(R.string.costa80)
                    , context.getResources().getString(R.string.costa80form)
                    , null));

            // costa9 title with costa9form.
            formulas.add(new Formula(728, context.getResources().getString(R.string.costa9)
                    , context.getResources().getString(R.string.costa9form)
                    , null));

            // costa9 title again, with costa90form.
            formulas.add(new Formula(729, context.getResources().getString(R.string.costa9)
                    , context.getResources().getString(R.string.costa90form)
                    , null));

            // costa10 title with costa10form.
            formulas.add(new Formula(730, context.getResources().getString(R.string.costa10)
                    , context.getResources().getString(R.string.costa10form)
                    , null));

            // costa10 title again, with costa100form.
            formulas.add(new Formula(731, context.getResources().getString(R.string.costa10)
                    , context.getResources().getString(R.string.costa100form)
                    , null));

            // costa11 pair.
            formulas.add(new Formula(732, context.getResources().getString(R.string.costa11)
                    , context.getResources().getString(R.string.costa11form)
                    , null));
            // costa12 pair.
            formulas.add(new Formula(733, context.getResources().getString(R.string.costa12)
                    , context.getResources().getString(R.string.costa12form)
                    , null));

            // costa13 pair.
            formulas.add(new Formula(734, context.getResources().getString(R.string.costa13)
                    , context.getResources().getString(R.string.costa13form)
                    , null));

            // costa130 pair.
            formulas.add(new Formula(735, context.getResources().getString(R.string.costa130)
                    , context.getResources().getString(R.string.costa130form)
                    , null));

            // This entry matches entry 525 in thermodynamics: the termoTitle90 title, the
            // costa131form body and no note.
            formulas.add(new Formula(736, context.getResources().getString(R.string.termoTitle90)
                    , context.getResources().getString(R.string.costa131form)
                    , null));

            // The costa15 pair comes before costa14, so list order is not resource order.
            formulas.add(new Formula(737, context.getResources().getString(R.string.costa15)
                    , context.getResources().getString(R.string.costa15form)
                    , null));

            // The costa14 pair closes the constants branch.
            formulas.add(new Formula(738, context.getResources().getString(R.string.costa14)
                    , context.getResources().getString(R.string.costa14form)
                    , null));


        }else if(ResourceMatcher.matchesResource(context, R.string.units, intentString)){

            // Grandezze fisiche di base
            formulas.add(new Formula(739, context.getResources().getString(R.string.units1)
                    , context.getResources().getString(R.string.units1Decl)
                    , context.getResources().getString(R.string.units1info)));
            // Units 739 and 740 take both body and note from resources.
            formulas.add(new Formula(740, context.getResources().getString(R.string.units2)
                    , context.getResources().getString(R.string.units2Decl)
                    , context.getResources().getString(R.string.units2info)));

            // Grandezze fisiche derivate
            // Cinematica
            formulas.add(new Formula(741, context.getResources().getString(R.string.units3)
                    , "$$\\frac{[\\text{m}]}{[\\text{s}]}$$"
                    , context.getResources().getString(R.string.units3info)));
            // units4Decl gives the body from resources, with note units4info.
            formulas.add(new Formula(742, context.getResources().getString(R.string.units4)
                    , context.getResources().getString(R.string.units4Decl)
                    , context.getResources().getString(R.string.units4info)));
            // \frac{[\text{m}]}{[\text{s}^2]} puts the exponent inside the \text group, so the
            // whole unit prints upright.
            formulas.add(new Formula(743, context.getResources().getString(R.string.units5)
                    , "$$\\frac{[\\text{m}]}{[\\text{s}^2]}$$", null));
            // Body and note both come from resources for this unit.
            formulas.add(new Formula(744, context.getResources().getString(R.string.units6)
                    , context.getResources().getString(R.string.units6Decl)
                    , context.getResources().getString(R.string.units6info)));
            // \text{[rad]} puts the brackets inside the text group, unlike the unit above.
            formulas.add(new Formula(745, context.getResources().getString(R.string.units7)
                    , "$$\\frac{\\text{[rad]}}{\\text{[s]}}$$", null));
            // \text{ - Hertz} appends the unit name, with spaces kept because it is in text mode.
            formulas.add(new Formula(746, context.getResources().getString(R.string.units8)
                    , "$$\\text{[Hz]} = \\frac{1}{[\\text{s}]} \\text{ - Hertz}$$", null));
            // A single bracketed unit, [s].
            formulas.add(new Formula(747, context.getResources().getString(R.string.units9)
                    , "$$[\\text{s}]$$", null));

            // Grandezze fisiche derivate
            // Dinamica
            formulas.add(new Formula(748, context.getResources().getString(R.string.units10)
                    , "$$\\frac{[\\text{m}^2]}{[\\text{s}]}$$", null));
            // \frac{[\text{m}^2]}{[\text{s}^2]} with null note.
            formulas.add(new Formula(749, context.getResources().getString(R.string.units11)
                    , "$$\\frac{[\\text{m}^2]}{[\\text{s}^2]}$$", null));
            // \text{[N] = } puts the equals sign inside text mode.
            formulas.add(new Formula(750, context.getResources().getString(R.string.units12)
                    , "$$\\text{[N] = }\\frac{[\\text{kg}][\\text{m}]}{[\\text{s}^2]} \\text{ - Newton}$$", null));
            // A momentum unit, kg m over s.
            formulas.add(new Formula(751, context.getResources().getString(R.string.units13)
                    , "$$\\frac{[\\text{kg}][\\text{m}]}{[\\text{s}]}$$", null));
            // Joule as [N][m] and its base-unit fraction.
            formulas.add(new Formula(752, context.getResources().getString(R.string.units14)
                    , "$$\\text{[J] = [N][m] = }\\frac{[\\text{kg}][\\text{m}^2]}{[\\text{s}^2]} \\text{ - Joule}$$", null));
            // Two literals joined by +; the first ends with "\\text{ = }" and the second supplies
            // the fraction.
            formulas.add(new Formula(753, context.getResources().getString(R.string.units15)
                    , "$$\\text{[W] = } \\frac{[\\text{J}]}{[\\text{s}]} \\text{ = }" +
                    "\\frac{[\\text{kg}][\\text{m}^2]}{[\\text{s}^3]} \\text{ - Watt}$$", null));
            // \rho_{\text{vol}} sets an upright subscript.
            formulas.add(new Formula(754, context.getResources().getString(R.string.units16)
                    , "$$\\rho_{\\text{vol}} = \\frac{[\\text{kg}]}{[\\text{m}^3]}$$", null));
            // The surface density uses \rho_{\text{sup}}.
            formulas.add(new Formula(755, context.getResources().getString(R.string.units16)
                    , "$$\\rho_{\\text{sup}} = \\frac{[\\text{kg}]}{[\\text{m}^2]}$$", null));
            // The linear density uses \rho_{\text{L}}.
            formulas.add(new Formula(756, context.getResources().getString(R.string.units16)
                    , "$$\\rho_{\\text{L}} = \\frac{[\\text{kg}]}{[\\text{m}]}$$", null));

            // Grandezze fisiche derivate
            // Rotazioni
            formulas.add(new Formula(757, context.getResources().getString(R.string.units17)
                    , "$$\\text{[m][N] = } \\frac{[\\text{kg}][\\text{m}^2]}{[\\text{s}^2]}$$", null));
            // [kg][m^2], with null note.
            formulas.add(new Formula(758, context.getResources().getString(R.string.units18)
                    , "$$[\\text{kg}][\\text{m}^2]$$", null));
            // Angular momentum units over [s].
            formulas.add(new Formula(759, context.getResources().getString(R.string.units19)
                    , "$$\\frac{[\\text{kg}][\\text{m}^2]}{[\\text{s}]}$$", null));

            // Grandezze fisiche derivate
            // Sistemi continui
            formulas.add(new Formula(760, context.getResources().getString(R.string.units20)
                    , "$$\\frac{[\\text{N}]}{[\\text{m}^2]} \\text{ = } \\frac{[\\text{kg}]}{[\\text{s}^2][\\text{m}]}$$"
                    , context.getResources().getString(R.string.units20info)));

            // Grandezze fisiche derivate
            // Grandezze elettromagnetiche
            formulas.add(new Formula(761, context.getResources().getString(R.string.units21)
                    , "$$\\text{[C] - Coulomb}$$", null));
            // Joined by +; the literal spaces around "=" in text mode print as typed.
            formulas.add(new Formula(762, context.getResources().getString(R.string.units22)
                    , "$$\\text{E = } \\frac{[\\text{N}]}{[\\text{C}]} \\text{ = } " +
                    "\\frac{[\\text{V}]}{[\\text{m}]} \\text{ = } \\frac{[\\text{kg}][\\text{m}]}{[\\text{s}^2\\text{][C]}}$$", null));
            // \phi_E with [V][m] and two more forms, joined by +.
            formulas.add(new Formula(763, context.getResources().getString(R.string.units23)
                    , "$$\\phi_E = \\text{[V][m] = }\\frac{\\text{[N][m]}^2}{[\\text{C}]} \\text{ = }" +
                    " \\frac{[\\text{kg}][\\text{m}^3]}{[\\text{s}^2\\text{][C]}}$$", null));
            // \text{[J] = [V][C]} sets the whole relation as text.
            formulas.add(new Formula(764, context.getResources().getString(R.string.units24)
                    , "$$\\text{[J] = [V][C]}$$", null));
            // The Volt definition, joined by +.
            formulas.add(new Formula(765, context.getResources().getString(R.string.units25)
                    , "$$\\text{[V] = }\\frac{\\text{[J]}}{\\text{[C]}} " +
                    "\\text{ - Volt}$$", null));
            // The Ampere definition, joined by +.
            formulas.add(new Formula(766, context.getResources().getString(R.string.units26)
                    , "$$\\text{[A] = } \\frac{\\text{[C]}}{\\text{[s]}} " +
                    "\\text{ - Ampere}$$", null));
            // [A] over [m]^2, with the exponent outside the text group.
            formulas.add(new Formula(767, context.getResources().getString(R.string.units27)
                    , "$$\\frac{\\text{[A]}}{\\text{[m]}^2} \\text{ = } \\frac{\\text{[C]}}{\\text{[s][m]}^2}$$", null));
            // \text{D = } sets the symbol and equals sign as text.
            formulas.add(new Formula(768, context.getResources().getString(R.string.units28)
                    , "$$\\text{D = }\\frac{\\text{[C]}}{\\text{[m]}^2}$$", null));
            // The Tesla as [N] over [A][m].
            formulas.add(new Formula(769, context.getResources().getString(R.string.units29)
                    , "$$\\text{B = }\\frac{\\text{[N]}}{\\text{[A][m]}} \\text{ - Tesla}$$", null));
            // Three pieces joined by +. " $$$$ " closes one display and opens another, so the
            // Weber forms span two lines.
            formulas.add(new Formula(770, context.getResources().getString(R.string.units38)
                    , "$$\\phi_B = \\text{[Wb] = [V][s] = [H][A] = }" +
                    " $$$$ \\text{ = [T][m]}^2 = " +
                    "\\frac{\\text{[kg][m]}^2}{\\text{[A][s]}^2} \\text{ - Weber}$$", null));
            // [A] over [m], with null note.
            formulas.add(new Formula(771, context.getResources().getString(R.string.units30)
                    , "$$\\frac{\\text{[A]}}{\\text{[m]}}$$", null));
            // Three pieces joined by +: the Ohm as [V]/[A] and in base units.
            formulas.add(new Formula(772, context.getResources().getString(R.string.units31)
                    , "$$[\\Omega] = \\frac{\\text{[V]}}{\\text{[A]}} = "
                    + "\\frac{\\text{[kg][m]}^2}{\\text{[s]}^3\\text{[A]}^2} " +
                    "\\text{ - Ohm}$$", null));
            // [\text{S}] = \frac{1}{[\Omega]} with an appended name.
            formulas.add(new Formula(773, context.getResources().getString(R.string.units39)
                    , "$$[\\text{S}] = \\frac{1}{[\\Omega]} \\text{ - Siemens}$$", null));
            // Resistivity as [\Omega][m].
            formulas.add(new Formula(774, context.getResources().getString(R.string.units32)
                    , "$$\\rho = [\\Omega]\\text{[m]}$$", null));
            // Conductivity as the reciprocal of \rho.
            formulas.add(new Formula(775, context.getResources().getString(R.string.units33)
                    , "$$\\sigma = \\frac{1}{\\rho} = \\frac{1}{[\\Omega]\\text{[m]}}$$", null));
            // The Farad, joined by +.
            formulas.add(new Formula(776, context.getResources().getString(R.string.units34)
                    , "$$\\text{[F] = } \\frac{\\text{[C]}}{\\text{[V]}} " +
                    "\\text{ - Farad}$$", null));
            formulas.add(new Formula(777, context.getResources().getString(R.string.units35)
                    , "$$\\text{[H]} = \\frac{\\text{[V][s]}}{\\text{[A]}}" +
                    " = \\frac{\\text{[m]}^2\\text{[km]}}{\\text{[s]}^2\\text{[A]}^2} \\text{ - Henry}$$", null));
            // A reciprocal unit, with no name text.
            formulas.add(new Formula(778, context.getResources().getString(R.string.units36)
                    , "$$\\frac{1}{\\text{[H]}}$$" , null));
            // Last entry of the units branch and of the whole chain.
            formulas.add(new Formula(779, context.getResources().getString(R.string.units37)
                    , "$$\\text{S} = \\frac{\\text{[N]}}{\\text{[m]}^2}$$" , null));

        }

        // Returns whatever the matching branch added, or an empty list when no branch matched.
        return formulas;
    }

    /**
     * Returns a color state list for id, honoring the Context's theme. It first checks a cache
     * keyed by Resources and Theme, then inflates XML color lists itself and caches them. It
     * leaves plain color values, and lists whose inflation fails, to the framework
     * getColorStateList. Cache reads and writes happen under ColorStateListCache.lock, but
     * inflation runs outside it, so two threads can both inflate the same id; the later append
     * then replaces the earlier entry.
     */
    public static ColorStateList getColorStateList(Context context, int id) {
        Resources resources = context.getResources();
        Resources.Theme theme = context.getTheme();
        // The key pairs the Resources object with the Theme. caches is a WeakHashMap, so entries
        // can vanish when their key stops being strongly reachable, and a miss only leads to
        // inflating again.
        ColorStateListCache.CacheKey cacheKey = new ColorStateListCache.CacheKey(resources, theme);
        // Stays null for plain color values and for failed inflation, and null sends the call to
        // the framework fallback at the end.
        ColorStateList colorStateList = null;
        // Kept separate from colorStateList so that a hit found under the lock can be returned as
        // soon as the lock is released.
        ColorStateList cached = null;
        // Look for a cached entry that still matches the current configuration and theme
        synchronized (ColorStateListCache.lock) {
            // One SparseArray per key, indexed by resource id, so themes and Resources objects
            // never share entries.
            SparseArray<ColorStateListCache.CacheEntry> entries = ColorStateListCache.caches.get(cacheKey);
            if (entries != null && entries.size() > 0) {
                ColorStateListCache.CacheEntry entry = entries.get(id);
                if (entry != null) {
                    // An entry is valid only if its Configuration equals the current one and its
                    // theme matches. A null theme matches only themeHash 0; a non-null theme
                    // matches only an equal hashCode. Example: an entry stored before a rotation
                    // has the old configuration, fails the equals check and is removed.
                    if (entry.configuration.equals(resources.getConfiguration())
                            && (theme == null && entry.themeHash == 0 || theme != null && entry.themeHash == theme.hashCode())) {
                        cached = entry.value;
                    } else {
                        // Stale entries are dropped at once, so the rest of the method re-resolves
                        // the id and stores a fresh entry.
                        entries.remove(id);
                    }
                }
            }
        }
        // Returning after the synchronized block keeps the lock held only for the map access.
        if (cached != null) {
            return cached;
        }
        // One TypedValue per thread is reused, so concurrent callers never share it. getValue
        // overwrites its fields on each call, so values left from earlier calls do no harm.
        ThreadLocal<TypedValue> threadLocal = ColorStateListCache.typedValue;
        TypedValue value = threadLocal.get();
        if (value == null) {
            value = new TypedValue();
            threadLocal.set(value);
        }
        // resolveRefs is true, so references are followed to the final value and type reflects
        // that target; an id that points at another color resource reports the type of the one it
        // points to.
        resources.getValue(id, value, true);
        int type = value.type;
        // Plain color ints are left to the framework
        boolean isColorInt = type >= TypedValue.TYPE_FIRST_COLOR_INT && type <= TypedValue.TYPE_LAST_COLOR_INT;
        if (!isColorInt) {
            // getXml runs outside the try, so a failure to open the parser propagates to the
            // caller instead of being logged.
            XmlResourceParser parser = resources.getXml(id);
            try {
                // The compat inflater reads the XML with the given theme. Any exception is caught
                // below, and colorStateList then stays null.
                colorStateList = ColorStateListInflaterCompat.createFromXml(resources, parser, theme);
            } catch (Exception e) {
                // A failed inflation is logged as a warning and the method falls through to the
                // framework call.
                Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
            } finally {
                // The parser is closed in the finally block whether inflation succeeded or threw.
                parser.close();
            }
        }
        if (colorStateList != null) {
            // The write takes the same lock as the read above, so the per-key array is never
            // created twice by racing threads.
            synchronized (ColorStateListCache.lock) {
                WeakHashMap<ColorStateListCache.CacheKey, SparseArray<ColorStateListCache.CacheEntry>> caches = ColorStateListCache.caches;
                SparseArray<ColorStateListCache.CacheEntry> sparseArray = caches.get(cacheKey);
                if (sparseArray == null) {
                    sparseArray = new SparseArray<>();
                    caches.put(cacheKey, sparseArray);
                }
                // SparseArray.append adds at the end when id is larger than every key and
                // otherwise acts like put, replacing an existing entry. The entry records the
                // current configuration and the theme for the check above.
                sparseArray.append(id, new ColorStateListCache.CacheEntry(colorStateList, cacheKey.resources.getConfiguration(), theme));
            }
            return colorStateList;
        }
        // The theme-taking overload exists from API 23 (M). Earlier versions only have the
        // single-argument call, which ignores the theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return resources.getColorStateList(id, theme);
        }
        return resources.getColorStateList(id);
    }

    /**
     * Delegates to the FlagHolder singleton and returns its current value without caching it, so
     * each call sees the latest value.
     */
    @Override
    public Object getFlag() {
        return FlagHolder.getInstance().getValue();
    }

    /**
     * Delegates to appcompat's ResourceManagerInternal, which resolves the drawable for the given
     * Context.
     */
    public static Drawable getDrawable(Context context, int id) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }

    /**
     * Reads key from the bundle. A missing or null value returns defaultValue. A value whose class
     * is assignable to type is returned as is. Any other value throws IllegalStateException.
     * Example: a Long under key with type Number.class is returned; the same Long with type
     * String.class throws.
     */
    public static Object getBundleValue(Bundle bundle, String key, Class type, Object defaultValue) {
        // bundle.get returns null both for an absent key and for a key explicitly stored as null,
        // so both lead to defaultValue.
        Object value = bundle.get(key);
        if (value == null) {
            return defaultValue;
        }
        // isAssignableFrom accepts subclasses: type Number.class with an Integer value passes, but
        // type Integer.class with a Long value does not.
        if (type.isAssignableFrom(value.getClass())) {
            return value;
        }
        // The message names the key, the expected type and the actual type, using canonical class
        // names.
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                key, type.getCanonicalName(), value.getClass().getCanonicalName()));
    }

    /**
     * Converts a raw list of SizeSpec into an AdSize array, keeping list order, and wraps it with
     * the Context in an AdSizeParcel. An element that is not a SizeSpec throws ClassCastException
     * during the loop. An empty list yields an empty array.
     */
    public static AdSizeParcel createAdSizes(Context context, List sizes) {
        ArrayList<AdSize> arrayList = new ArrayList<>();
        for (SizeSpec spec : (List<SizeSpec>) sizes) {
            // A fluid spec maps to the shared AdSize.FLUID constant, and its width and height are
            // not used.
            if (spec.fluid) {
                arrayList.add(AdSize.FLUID);
            } else {
                // Any other spec becomes a fixed AdSize with its own width and height.
                arrayList.add(new AdSize(spec.width, spec.height));
            }
        }
        // The array is sized exactly to the list, so toArray fills it with no spare slots.
        AdSize[] adSizes = arrayList.toArray(new AdSize[arrayList.size()]);
        return new AdSizeParcel(context, adSizes);
    }

    /**
     * Forwards message to AdLog.debug only while the verboseLogging flag reads true. The flag is
     * read on every call, so toggling it takes effect at once.
     */
    public static void logDebug(String message) {
        if (LoggingFlags.verboseLogging.get()) {
            AdLog.debug(message);
        }
    }

    /**
     * Calls implementation against the object currently held in remoteHolder. If it is null the
     * call is skipped silently. RemoteException is logged as an error and NullPointerException as
     * a warning; any other exception reaches the caller.
     */
    public static void invokeRemote(AtomicReference remoteHolder, RemoteListenerCall implementation) {
        // The reference is read once, so a concurrent set or clear after this point does not
        // change which object receives the call.
        Object remote = remoteHolder.get();
        if (remote == null) {
            return;
        }
        try {
            implementation.invoke(remote);
        } catch (RemoteException remoteException) {
            // The remote call failed. The error is logged and not rethrown, so callers continue as
            // if it had been skipped.
            AdLog.error("#007 Could not call remote method.", remoteException);
        } catch (NullPointerException nPE) {
            // A NullPointerException thrown inside the delegating listener is logged at warning
            // level and swallowed.
            AdLog.warn("NullPointerException occurs when invoking a method from a delegating listener.", nPE);
        }
    }

    /**
     * Stores obj under the fixed key "value", picking the Bundle type from obj's class. Double and
     * Long keep their numeric types; anything else is stored as its toString text. obj must be
     * non-null, since the fallback calls toString on it.
     */
    public static void putBundleValue(Bundle bundle, Object obj) {
        // Every call writes the same key, so storing twice into one bundle keeps only the last
        // value.
        final String str = "value";
        if (obj instanceof Double) {
            bundle.putDouble(str, ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong(str, ((Long) obj).longValue());
        } else {
            // Other types become strings: an Integer 5 is stored as "5", not as an int.
            bundle.putString(str, obj.toString());
        }
    }

    /**
     * Builds the SizeSpec counterpart of an AdSizeParcel, the reverse of createAdSizes. A fluid
     * parcel becomes a spec flagged fluid, and a fixed one keeps its width and height.
     */
    public static SizeSpec toSizeSpec(AdSizeParcel adSize) {
        if (adSize.fluid) {
            // A fluid size takes its width from AdSize.FLUID, a height of 0 and the fluid flag
            // set, which createAdSizes maps back to AdSize.FLUID.
            return new SizeSpec(AdSize.FLUID.width, 0, true);
        }
        // A fixed size copies the parcel's width and height and clears the fluid flag.
        return new SizeSpec(adSize.width, adSize.height, false);
    }

    /**
     * Adds the supplier's string to list only when it is neither null nor empty. TextUtils.isEmpty
     * treats both the same, so "" and null are skipped alike.
     */
    public static void addNonEmptyString(ArrayList list, ValueSupplier supplier) {
        // The supplied value is cast to String, so a supplier returning another type throws
        // ClassCastException.
        String str = (String) supplier.get();
        if (!TextUtils.isEmpty(str)) {
            list.add(str);
        }
    }

    /**
     * Returns the argument unchanged, so identify(7) gives 7; the instance adds nothing to the
     * value.
     */
    @Override
    public long identify(long version) {
        return version;
    }

    /**
     * Casts the argument to RenderCallback and calls onRender on it. Any other argument type
     * throws ClassCastException.
     */
    @Override
    public void render(Object object) {
        ((RenderCallback) object).onRender();
    }
}
