// Stands in for the content SDK's ad data (code id and the texts an ad card shows).
package unnamed;

public class AdModel {
    private final String codeId;
    public String name, description, label, buttonText, iconUrl;

    public AdModel(String codeId) {
        this.codeId = codeId;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getLabel() {
        return label;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
