// Stand-in for the library builder that app.network.RequestFactory makes (renamed by the shrinker); plain body, no job reaches it.
package media;

public final class Builder {

    public Builder(Object transformer, Object options, Object defaultOptions) {
    }
}
