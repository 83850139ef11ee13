package app.outcome;

import app.outcome.e_2;

public final class OutcomeSource {
    public e_2 directBody;
    public e_2 indirectBody;

    /**
     * Both bodies may be null, and the public fields may be replaced after construction.
     */
    public OutcomeSource(e_2 directBody, e_2 indirectBody) {
        this.directBody = directBody;
        this.indirectBody = indirectBody;
    }

    @Override
    public String toString() {
        // A null body prints as "null"; the prefix text is fixed, not taken from the class name.
        return "OSOutcomeSource{" +
                "directBody=" + directBody +
                ", indirectBody=" + indirectBody +
                '}';
    }
}
