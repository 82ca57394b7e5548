package o;

public interface ResultHandler {
    void dispatch(ResultData resultData);

    void release();
}
