/* Stand-in for the JEI 1.12 API (mezz.jei.api): kept plain, for running the mod here; not JEI's code. */
package mezz.jei.api.gui;

/** Drawing is not done here: a drawable only has its size. */
public interface IDrawable {
    int getWidth();
    int getHeight();
}
