/*
 * Immutable record of an account sign-in, two lists, a save value and two int counters, with
 * value-based equality, hashing and text form over all six fields. copy builds a modified
 * instance, choosing field by field between the old state and the new arguments.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class Ledger {
    public final org.landevia.app.tigerduck.shared.account.SignIn account;
    public final java.util.List rules;
    public final java.util.List agreed;
    public final Save save;
    public final int edit;
    public final int settled;

    public Ledger(
            org.landevia.app.tigerduck.shared.account.SignIn account,
            java.util.List rules,
            java.util.List agreed,
            Save save,
            int edit,
            int settled) {
        this.account = account;
        this.rules = rules;
        this.agreed = agreed;
        this.save = save;
        this.edit = edit;
        this.settled = settled;
    }

    /**
     * Each set bit in flags keeps the field from state instead of the argument: 2 rules, 4 agreed,
     * 8 save, 16 edit, 32 settled; account always comes from state. For example flags 2 | 16 = 18
     * keeps rules and edit and takes agreed, save and settled from the arguments.
     */
    public static Ledger copy(
            Ledger state,
            java.util.List rules,
            java.util.List agreed,
            Save save,
            int edit,
            int settled,
            int flags) {
        final org.landevia.app.tigerduck.shared.account.SignIn account = state.account;
        final java.util.List rules2 = (flags & 2) != 0 ? state.rules : rules;
        final java.util.List agreed2 = (flags & 4) != 0 ? state.agreed : agreed;
        final Save save2 = (flags & 8) != 0 ? state.save : save;
        final int edit2 = (flags & 16) != 0 ? state.edit : edit;
        final int settled2 = (flags & 32) != 0 ? state.settled : settled;

        // These calls throw NullPointerException if account or any chosen reference is null, so
        // copy never returns a Ledger with a null reference field.
        account.getClass();
        rules2.getClass();
        agreed2.getClass();
        save2.getClass();
        return new Ledger(account, rules2, agreed2, save2, edit2, settled2);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Ledger)) return false;
        final Ledger that = (Ledger) other;

        if (!Intrinsics.areEqual(this.account, that.account)) return false;
        if (!Intrinsics.areEqual(this.rules, that.rules)) return false;
        if (!Intrinsics.areEqual(this.agreed, that.agreed)) return false;
        if (!Intrinsics.areEqual(this.save, that.save)) return false;
        if (this.edit != that.edit) return false;
        return this.settled == that.settled;
    }

    @Override
    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so equal ledgers give equal
        // hashes; account and save are dereferenced directly.
        int result = this.account.hashCode() * 31;
        result = DataClassSupport.combine(result, 31, this.rules);
        result = DataClassSupport.combine(result, 31, this.agreed);
        result = (this.save.hashCode() + result) * 31;
        result = HashMix.combine(this.edit, result, 31);
        result = result + Integer.hashCode(this.settled);
        return result;
    }

    @Override
    public String toString() {
        // The account field is printed under the label signIn.
        return "Ledger(signIn=" + this.account + ", rules=" + this.rules + ", agreed=" + this.agreed
                + ", save=" + this.save + ", edit=" + this.edit + ", settled=" + this.settled + ")";
    }
}
