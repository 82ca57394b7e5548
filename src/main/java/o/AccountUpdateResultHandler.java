package o;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

final class AccountUpdateResultHandler implements ResourceEncoder {
    final UserAccount factory;
    final AccountUpdateCallback robust;
    final AccountUpdateRequest stream;
    final TokenState dataFactory;
    final AuthServiceHolder closed;
    final FailureListener options;

    AccountUpdateResultHandler(AuthServiceHolder connection, AccountUpdateRequest cursor,
                     UserAccount contacts, AccountUpdateCallback contactsClient,
                     TokenState tempResult, FailureListener contains) {
      closed = connection;
      stream = cursor;
      factory = contacts;
      robust = contactsClient;
      dataFactory = tempResult;
      options = contains;
    }

    @Override
    public final void onFailure(String message) {
      options.fail(message);
    }

    @Override
    public final void onSuccess(Object value) {
      AccountUpdateResult query = (AccountUpdateResult) value;
      boolean emailCleared = stream.isCleared("EMAIL");
      String photoUrl = null;
      if (emailCleared) {
        factory.setEmail(null);
      } else if (stream.getEmail() != null) {
        factory.setEmail(stream.getEmail());
      }

      if (stream.isCleared("DISPLAY_NAME")) {
        factory.setDisplayName(null);
      } else if (stream.getDisplayName() != null) {
        factory.setDisplayName(stream.getDisplayName());
      }

      if (stream.isCleared("PHOTO_URL")) {
        factory.setPhotoUrl(photoUrl);
      } else if (stream.getPhotoUrl() != null) {
        photoUrl = stream.getPhotoUrl();
        factory.setPhotoUrl(photoUrl);
      }

      // Only a fixed placeholder hash is stored, never the password itself.
      if (!TextUtils.isEmpty(stream.getPassword())) {
        factory.setPasswordHash(Base64NoWrapEncoder.encode("redacted".getBytes()));
      }

      List<ProviderUserInfo> providerInfos = query.getProviderInfos();
      // A null provider list is stored as an empty list.
      List infoList = providerInfos == null ? new ArrayList<>() : providerInfos;
      factory.setProviderInfos(infoList);

      AccountUpdateCallback datastoreClient = robust;
      TokenState resourceData = dataFactory;
      SafeParcelWriterCompat.Checks.checkNotNull(resourceData);
      SafeParcelWriterCompat.Checks.checkNotNull(query);
      final TokenState updatedResourceData;

      String accessToken = query.getAccessToken();
      String refreshToken = query.getRefreshToken();
      // Tokens are replaced only when both the access and the refresh token are present. Otherwise
      // the existing token state is kept.
      if (!TextUtils.isEmpty(accessToken) && !TextUtils.isEmpty(refreshToken)) {
        updatedResourceData = new TokenState(
                refreshToken, accessToken, Long.valueOf(query.getExpiresIn()), resourceData.getTokenType());
      } else {
        updatedResourceData = resourceData;
      }

      datastoreClient.storeAccount(updatedResourceData, factory);
    }
  }
