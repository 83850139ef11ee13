package app.outcome;

/**
 * One body of an OutcomeSource.
 */
public class OutcomeSourceBody {
}
