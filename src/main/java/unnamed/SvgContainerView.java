package unnamed;

/** Base of the SVG elements that hold others (a group, defs): each child is an SVG element too. */
public abstract class SvgContainerView extends SvgBaseView {
    protected SvgBaseView getSvgChildAt(int i) {
        return (SvgBaseView) getChildAt(i);
    }
}
