package app.formula;

import java.util.Comparator;

/**
 * Orders by title ignoring case. Any argument that is not a FormulaItem makes the cast throw.
 */
public final class ItemNameComparator
        implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        FormulaItem firstItem = (FormulaItem)first;
        FormulaItem secondItem = (FormulaItem)second;
        return firstItem.title.compareToIgnoreCase(secondItem.title);
    }
}
