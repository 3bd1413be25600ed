package unnamed;

public final class FailureResult extends WorkerResult {
    public final WorkData outputData;

    public FailureResult() {
        this.outputData = WorkData.EMPTY;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || FailureResult.class != obj.getClass()) {
            return false;
        }
        return this.outputData.equals(((FailureResult) obj).outputData);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.outputData.hashCode() + (FailureResult.class.getName().hashCode() * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Failure {mOutputData=" + this.outputData + "}";
    }
}
