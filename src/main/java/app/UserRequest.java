package app;

import com.google.firebase.auth.FirebaseUser;

import o.ServiceCallback;

/** A request on the signed-in user: the reply goes to listener, the outcome to resultCallback. */
abstract class UserRequest<ResultT> {
    FirebaseUser user;
    ServiceCallback listener;
    TaskResultCallback<ResultT> resultCallback;
}
