/*
 * Used as FormulaItem.NAME_COMPARATOR to sort sector lists, so "area" sorts before "Base", the
 * reverse of plain compareTo.
 */
package app.formula;

import java.util.Comparator;

/**
 * Orders by title ignoring case.
 */
public final class ItemNameComparator
        implements Comparator<FormulaItem> {
    @Override
    public final int compare(FormulaItem first, FormulaItem second) {
        return first.title.compareToIgnoreCase(second.title);
    }
}
