package app.outcome;

/**
 * One body of an OutcomeSource.
 */
public class e_2 {
}
