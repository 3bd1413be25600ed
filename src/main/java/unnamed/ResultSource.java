package unnamed;

public interface ResultSource extends Producer {
    Object resolve();
}
