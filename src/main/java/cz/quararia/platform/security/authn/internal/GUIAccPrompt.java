/*
 * A modal, always-on-top Swing dialog that collects two masked codes and writes them into a result
 * object shared with the caller. The constructor picks a background image from the problem type,
 * builds the widgets, lays them out and only then shows the dialog. Because the dialog is modal,
 * setVisible(true) blocks until it is disposed, so the caller can read the result as soon as the
 * constructor returns. Enter in either field or a click on the image button copies both fields
 * into the result, Escape sets both result values to null, and each of these paths closes the
 * dialog.
 */
package cz.quararia.platform.security.authn.internal;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.WindowConstants;

/**
 * 
 * The GUI access prompt.
 */
public class GUIAccPrompt extends JDialog {

    private static final long serialVersionUID = -7139346643480084133L;

    private JButton okButton;
    private JPanel mainPanel;

    private JPasswordField accessCode1Field;
    private JPasswordField accessCode2Field;

    /**
     * Shared with the caller; this dialog writes into it and never reads it, so its values after
     * the constructor returns are the outcome of the prompt.
     */
    private GUIAccPromptResult result;
    private String background;
    private String button;

    /**
     * The Enum ProblemType.
     */
    public enum ProblemType {
        /**
         * The token provider chooses one of these from process parameters; it selects only the
         * background image, and NONE maps to the plain login background.
         */
        NONE, RELOGIN, AUTHZ_ERROR, QOS_ERROR, UNKNOWN_ERROR
    }

    /**
     * Instantiates a new GUI access prompt dialog.
     * 
     * @param aResult the MVP-like model
     * @param aType the problem type. If problem at login, then a error background is used.
     */
    public GUIAccPrompt(GUIAccPromptResult aResult, ProblemType aType) {
        result = aResult;
        // Must be set before initComponents(), because the UESJPanel constructor reads this field
        // through the outer instance to load its image.
        background = getBackground(aType);
        button = "ues/platform/security/authn/btn_login.png";

        initComponents();
        placeComponents();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Example Portal");
        setLocationRelativeTo(null);
        setAlwaysOnTop(true);
        setResizable(false);
        setModal(true);
        // Kept last: on a modal dialog this call blocks until disposeLoginPrompt() runs or the
        // window is closed, so all setup must be done before it.
        setVisible(true);
    }

    /**
     * Inits the components.
     */
    private void initComponents() {

        mainPanel = new UESJPanel();
        mainPanel.setMaximumSize(new Dimension(208, 114));
        mainPanel.setMinimumSize(new Dimension(208, 114));
        mainPanel.setPreferredSize(new Dimension(208, 114));

        accessCode1Field = new JPasswordField("");
        accessCode1Field.setBackground(new Color(255, 255, 204));
        accessCode1Field.setMaximumSize(new Dimension(120, 15));
        accessCode1Field.setMinimumSize(new Dimension(120, 15));
        accessCode1Field.setPreferredSize(new Dimension(120, 15));
        // Both fields share formKeyPressed, so Enter and Escape work whichever field has focus.
        accessCode1Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent aEvent) {
                formKeyPressed(aEvent);
            }
        });

        accessCode2Field = new JPasswordField("");
        accessCode2Field.setBackground(new Color(255, 255, 204));
        accessCode2Field.setMaximumSize(new Dimension(120, 15));
        accessCode2Field.setMinimumSize(new Dimension(120, 15));
        accessCode2Field.setPreferredSize(new Dimension(120, 15));
        accessCode2Field.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent aEvent) {
                formKeyPressed(aEvent);
            }
        });

        okButton = new JButton();
        URL imagePath = getClass().getClassLoader().getResource(button);
        okButton.setIcon(new ImageIcon(imagePath));
        okButton.setBorder(null);
        // The button never takes focus, so keyboard focus stays in the fields, whose listeners are
        // the only place Enter and Escape are handled.
        okButton.setFocusable(false);
        okButton.setMargin(new Insets(0, 0, 0, 0));
        okButton.setBackground(new Color(210, 210, 210));
        okButton.setMaximumSize(new Dimension(34, 43));
        okButton.setMinimumSize(new Dimension(34, 43));
        okButton.setPreferredSize(new Dimension(34, 43));
        // Only a mouse click submits through the button; keyboard submission goes through Enter in
        // the fields.
        okButton.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent aEvent) {
                submitLogin(aEvent);
            }
        });

    }

    /**
     * Place the components.
     */
    private void placeComponents() {

        setContentPane(mainPanel);
        mainPanel.setLayout(new GridBagLayout());

        // The two fields stack in column 0 and the button sits in column 1 spanning both rows; the
        // 60-pixel top inset on the first field and the button puts both below the top area of the
        // background and aligns their tops.
        GridBagConstraints accessCode1FieldConst = new GridBagConstraints();
        accessCode1FieldConst.fill = GridBagConstraints.BOTH;
        accessCode1FieldConst.gridy = 0;
        accessCode1FieldConst.insets = new Insets(60, 5, 5, 10);
        accessCode1FieldConst.gridx = 0;
        mainPanel.add(accessCode1Field, accessCode1FieldConst);

        GridBagConstraints accessCode2FieldConst = new GridBagConstraints();
        accessCode2FieldConst.fill = GridBagConstraints.BOTH;
        accessCode2FieldConst.gridy = 1;
        accessCode2FieldConst.insets = new Insets(0, 5, 10, 10);
        accessCode2FieldConst.gridx = 0;
        mainPanel.add(accessCode2Field, accessCode2FieldConst);

        GridBagConstraints okButtonConst = new GridBagConstraints();
        okButtonConst.fill = GridBagConstraints.BOTH;
        okButtonConst.insets = new Insets(60, 0, 0, 0);
        okButtonConst.gridx = 1;
        okButtonConst.gridy = 0;
        okButtonConst.gridheight = 2;
        mainPanel.add(okButton, okButtonConst);

        // pack() sizes the dialog from the preferred sizes; the constructor calls this before
        // setLocationRelativeTo(null), so the dialog is centred with its final size.
        pack();
    }

    /**
     * Called on login button press.
     * 
     * @param aEvent the event
     */
    private void submitLogin(MouseEvent aEvent) {

        provideAccessCodes();
        disposeLoginPrompt();
    }

    /**
     * Called on login form key pressed.
     * 
     * @param aEvent the event
     */
    private void formKeyPressed(KeyEvent aEvent) {

        // Both values become null, which the token provider reads as a cancelled login; the Enter
        // check below does not match, so only one branch runs.
        if (aEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
            result.setPrincipal(null);
            result.setPassword(null);
            disposeLoginPrompt();
        }
        // Empty fields still give empty, non-null strings here, so the provider treats Enter as a
        // submission even with nothing typed.
        if (aEvent.getKeyCode() == KeyEvent.VK_ENTER) {
            provideAccessCodes();
            disposeLoginPrompt();
        }
    }

    /**
     * Stores the entered access codes in the result.
     */
    private void provideAccessCodes() {

        // The first field becomes the principal and the second the password; getPassword() returns
        // a char array, which is turned into a String.
        result.setPrincipal(new String(accessCode1Field.getPassword()));
        result.setPassword(new String(accessCode2Field.getPassword()));
    }

    /**
     * Closes the dialog.
     */
    private void disposeLoginPrompt() {

        // dispose() ends the modal wait, which lets the constructor, and so the caller, continue.
        setVisible(false);
        dispose();
    }

    /**
     * JPanel with a custom background.
     */
    private class UESJPanel extends JPanel {

        private static final long serialVersionUID = 3084987535127899517L;
        private BufferedImage image;
        private int width;
        private int height;

        /**
         * Instantiates a new UES jpanel with a custom error specific background image
         */
        public UESJPanel() {

            // getClass() here is the inner panel class; the resource name is resolved by its class
            // loader against the classpath root.
            URL imagePath = getClass().getClassLoader().getResource(GUIAccPrompt.this.background);
            try {
                image = ImageIO.read(imagePath);
            } catch (IOException e) {
                // just image not loaded, nothing will be seen
            }

            // The image size is cached and returned from getPreferredSize, so pack() sizes the
            // panel and the dialog to the background image.
            width = image.getWidth();
            height = image.getHeight();
        }

        @Override
        public Dimension getPreferredSize() {

            return new Dimension(width, height);
        }

        @Override
        public void paintComponent(Graphics aGraphics) {

            super.paintComponent(aGraphics);
            // The image is drawn at the origin after the default painting; the fields and button
            // are child components and are painted over it.
            aGraphics.drawImage(image, 0, 0, this);
        }
    }

    /**
     * Gets the background image resource name depending on the GUI access prompts type.
     * 
     * @param aType the type
     * @return the background for login specified by the problem type
     */
    private String getBackground(ProblemType aType) {

        // Example: QOS_ERROR gives login_bg_qosErr.png, while NONE or any unlisted value falls to
        // the default plain background.
        String background;
        switch (aType) {
            case RELOGIN:
                background = "ues/platform/security/authn/login_bg_err.png";
                break;

            case AUTHZ_ERROR:
                background = "ues/platform/security/authn/login_bg_authzErr.png";
                break;

            case QOS_ERROR:
                background = "ues/platform/security/authn/login_bg_qosErr.png";
                break;

            case UNKNOWN_ERROR:
                background = "ues/platform/security/authn/login_bg_unknownErr.png";
                break;

            default:
                background = "ues/platform/security/authn/login_bg.png";
                break;
        }
        return background;
    }
}
