package garvidor.companyapp.training.Component;

/**
 * The type of Dialog_Codeoff's unused custom dialog field.
 */
public class Dialog_Custom {
}
