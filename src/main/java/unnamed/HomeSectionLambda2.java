package unnamed;

import org.landevia.app.tigerduck.data.model.HomeSection;

public final class HomeSectionLambda2 implements zz3 {
    public final byte kind;
    public final HomeSection section;
    public final b04 callback;

    public HomeSectionLambda2(b04 callback, HomeSection section, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.section = section;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0:
                o14 $composer = (o14)p0;
                int $changed = ((Number)p1).intValue();
                // ($changed & 3) != 2 is false only when bit 2 is set and bit 1 is clear.
                if ($composer.Q($changed & 1, ($changed & 3) != 2)) {
                    ((mz1) this.callback).invoke(this.section, $composer, Integer.valueOf(HomeSection.$stable));
                }
                else {
                    $composer.T();
                }
                return r9a.a;
            default:
                // Any other kind treats the arguments as a string and a position, and forwards
                // them with the section id.
                String save = (String)p0;
                int pos = ((Number)p1).intValue();
                save.getClass();
                this.callback.invoke(this.section.getId(), save, pos);
                return r9a.a;
        }
    }
}
