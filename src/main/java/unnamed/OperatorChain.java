/*
 * Holds operands and the operators between them. reduce folds them into a single expression,
 * optionally joining an outer base first, and toString renders the same chain as text.
 */
package unnamed;

import java.util.List;

/**
 * Left-associative chain of binary operators over expressions, with an optional
 * prefix operator that joins an outer expression to the first operand.
 */
public final class OperatorChain {
    public final ExpressionFactory combiner;
    public final char prefix;
    public final List operands;
    public final List operators;

    public OperatorChain(ExpressionFactory combiner, List operands, List operators, char prefix) {
        this.combiner = combiner;
        this.operands = operands;
        this.operators = operators;
        this.prefix = prefix;
    }

    public final Expression reduce(Expression base) {
        // At least one operand is required, and operands holds one more entry than operators,
        // because operator i joins operand i+1.
        Expression result = (Expression) operands.get(0);

        if (base != null) {
            char localChar;

            // A zero prefix means no prefix, so a space becomes the joining operator.
            if (prefix == 0) {
                localChar = ' ';
            } else {
                localChar = prefix;
            }

            result = ExpressionFactory.combine(base, localChar, result);
        }

        // This is a left fold. For example, operands a, b, c with operators '+' and '*' produce (a
        // + b) * c.
        for (int i = 0; i < operators.size(); i++) {
            char operator = ((Character) operators.get(i)).charValue();
            result = ExpressionFactory.combine(result, operator, (Expression) operands.get(i + 1));
        }

        return result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        if (prefix != 0) {
            builder.append(prefix);
            builder.append(' ');
        }

        builder.append(operands.get(0));
        int operatorCount = operators.size();

        for (int i = 0; i < operatorCount; i++) {
            char operator = ((Character) operators.get(i)).charValue();
            // A space operator prints as plain juxtaposition. For example, x and y with ' ' print
            // "x y", and with '+' they print "x + y".
            boolean operatorLabeled = operator != ' ';
            builder.append(' ');

            if (operatorLabeled) {
                builder.append(operator);
                builder.append(' ');
            }

            builder.append(operands.get(i + 1));
        }

        String joined = builder.toString();
        return joined;
    }
}
