/*
 * Declares the two calls to the payment gateway as Retrofit POSTs that send a whole request object
 * as the @Body, serialized by the client's converter, instead of the form fields AccountApi uses.
 */
package api;

import ir.fenvedex.belemini.model.PaymentRequest;
import ir.fenvedex.belemini.model.PaymentResponse;
import ir.fenvedex.belemini.model.VerifyRequest;
import ir.fenvedex.belemini.model.VerifyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The payment gateway: pay asks for a payment (result 100 and a trackId when accepted), verify
 * asks whether that payment was made (result "100" when paid).
 */
public interface PaymentApi {

    @POST("request")
    Call<PaymentResponse> pay(@Body PaymentRequest request);

    @POST("verify")
    Call<VerifyResponse> verify(@Body VerifyRequest request);
}
