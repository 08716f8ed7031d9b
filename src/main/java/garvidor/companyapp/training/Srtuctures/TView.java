package garvidor.companyapp.training.Srtuctures;

/**
 * The callbacks of one request: the wait first, then exactly one result.
 */
public interface TView {
    void showWait();

    void removeWait();

    void onFailure(String message);

    void onServerFailure(Object response);

    void Response(Object response_body);
}
