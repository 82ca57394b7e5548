package o;

/** Cache entry of a phone number: who can resend its verification, and when it was requested. */
final class AssetPathFetcher {
    final VerificationRequester access$300;
    final long access$500;

    AssetPathFetcher(VerificationRequester requester, long requestedAt) {
        this.access$300 = requester;
        this.access$500 = requestedAt;
    }
}
