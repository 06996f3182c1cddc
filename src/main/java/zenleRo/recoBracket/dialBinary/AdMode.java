package zenleRo.recoBracket.dialBinary;

/** How the platforms take turns: one after another, each placement on its own, or by the dynamic list. */
public enum AdMode {
    SEQUENCE, INDEPENDENT, DYNAMIC
}
