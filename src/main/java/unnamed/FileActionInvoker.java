/*
 * Zero-argument action that asks a mail detail view model to handle one attachment identified by
 * an AccountKey, with the stored byte choosing the document action.
 */
package unnamed;

    public final class FileActionInvoker implements NoArgFunction {
        public final AccountKey uri;
        public final MailDetailViewModel viewModel;
        public final byte mode;

        public FileActionInvoker(MailDetailViewModel mailDetailViewModel, AccountKey uri2, byte b) {
            this.mode = b;
            this.viewModel = mailDetailViewModel;
            this.uri = uri2;
        }

        @Override
        public final Object invoke() {
            UnitValue unit = UnitValue.INSTANCE;
            AccountKey uri2 = this.uri;
            MailDetailViewModel mailDetailViewModel = this.viewModel;
            // Mode 0 opens the attachment, mode 1 saves it and any other value shares it; each
            // path returns UnitValue.INSTANCE.
            switch (this.mode) {
                case 0:
                    mailDetailViewModel.previewAttachment(uri2, DocumentAction.OPEN);
                    return unit;
                case 1:
                    mailDetailViewModel.previewAttachment(uri2, DocumentAction.SAVE);
                    return unit;
                default:
                    mailDetailViewModel.previewAttachment(uri2, DocumentAction.SHARE);
                    return unit;
            }
        }
    }
