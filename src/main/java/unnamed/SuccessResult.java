/*
 * Successful worker result that carries output data; it equals another result only when both are
 * exactly SuccessResult and their data are equal.
 */
package unnamed;

    public final class SuccessResult extends WorkerResult {
        public final WorkData outputData;

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            return this.outputData.equals(((SuccessResult) obj).outputData);
        }

        @Override
        public final int hashCode() {
            // The class name's hash times 31 plus the data hash, which keeps hashCode in line with
            // equals.
            return this.outputData.hashCode() + (SuccessResult.class.getName().hashCode() * 31);
        }

        @Override
        public final String toString() {
            return "Success {mOutputData=" + this.outputData + "}";
        }

        public SuccessResult(WorkData workData) {
            this.outputData = workData;
        }
    }
