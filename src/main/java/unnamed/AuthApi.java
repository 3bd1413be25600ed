package unnamed;

public interface AuthApi {
   /**
    * Sends the LoginRequest as a JSON body in a POST to auth/login.
    */
   @PostEndpoint("auth/login")
   PendingCall login(@JsonBody LoginRequest request);
}
