package com.valnovex.usuarioswifi.Onboarding;

import app.device.AttrIds;
import app.device.DrawableIds;
import app.device.StringIds;
import app.device.VibrationHelper;
import app.device.ViewIds;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.transition.ChangeBounds;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.valnovex.usuarioswifi.VendasActivity.VendaActivity_01;

import databinding.OnboardingBinding;
import databinding.PageOneBinding;
import databinding.PageTwoBinding;
import databinding.PageThreeBinding;
import databinding.PageFourBinding;

/**
 * Activity de onboarding com 4 páginas.
 *
 * <p>Navegar entre páginas é trocar qual root está visível e animar.</p>
 */
public class OnboardingActivity extends AppCompatActivity {

    // ── Bindings ──────────────────────────────────────────────────────────────
    OnboardingBinding binding;
    PageOneBinding    page1;
    PageTwoBinding    page2;
    PageThreeBinding  page3;
    PageFourBinding   page4;

    // ── Estado ────────────────────────────────────────────────────────────────
    /** Índice da página atual. */
    int step = 0;
    private int previousStep = -1;

    /**
     * Posted to the UI thread. When already on it, runOnUiThread runs the fade at once, before the
     * caller continues.
     */
    private void fadeInImage(ImageView target) {
        runOnUiThread(() -> fadeIn(target));
    }

    private void flushUiQueue() {
        runOnUiThread(OnboardingActivity::noOp);
    }

    /**
     * Removes the only two rules layoutPage ever adds, so rules from the previous page never
     * combine with the new ones.
     */
    private void clearRules(RelativeLayout.LayoutParams params) {
        params.removeRule(RelativeLayout.RIGHT_OF);
        params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
    }

    /**
     * Alpha is reset to 0 first so the 500 ms fade replays every time a page is shown, even if the
     * image is already opaque.
     */
    private static void fadeIn(ImageView target) {
        target.setAlpha(0.0f);
        target.animate().alpha(1.0f).setStartDelay(0).setDuration(500).start();
    }

    private static void noOp() {
    }

// ── Ciclo de vida ─────────────────────────────────────────────────────────

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = OnboardingBinding.inflate(getLayoutInflater());
        page1   = binding.page1;
        page2   = binding.page2;
        page3   = binding.page3;
        page4   = binding.page4;
        setContentView(binding.getRoot());

        // Sincroniza a cor das barras com o tema atual
        Window window = getWindow();
        TypedValue tv = new TypedValue();
        android.content.res.Resources.Theme theme = getTheme();
        int color;
        // With resolveRefs true, references are followed before tv.data is read. If neither
        // attribute resolves, tv.data keeps its initial value.
        if (theme.resolveAttribute(android.R.attr.windowBackground, tv, true)) {
            color = tv.data;
        } else {
            // fallback
            theme.resolveAttribute(android.R.attr.colorBackground, tv, true);
            color = tv.data;
        }
        window.setStatusBarColor(color);
        window.setNavigationBarColor(color);

        Log.i("MyLog - Onboarding", "oncreate");
        // Torna clicáveis os links do texto
        binding.linkText.setMovementMethod(LinkMovementMethod.getInstance());
        // Avança para a próxima página
        binding.nextButton.setOnClickListener(this::onNextClicked);

    }

    @Override
    protected void onPause() {
        flushUiQueue();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Steps 0..3 map to pages 1..4. Step 4 never reaches here, because that click finishes the
        // activity.
        super.onResume();
        // Re-desenha a página correta baseada no 'step' atual.
        if (step == 0) showPage1();
        else if (step == 1) showPage2();
        else if (step == 2) showPage3();
        else if (step == 3) showPage4();
    }

// ── Navegação entre páginas ───────────────────────────────────────────────

    /**
     * Chamado ao clicar no botão de avançar.
     * Avança para a próxima página com animação de entrada/saída.
     *
     * @param ignored parâmetro ignorado
     */
    private void onNextClicked(View ignored) {
        VibrationHelper.vibrate(this, "curta_custom");
        flushUiQueue();

        // Incremented before branching, so step already names the page being entered; for example,
        // 1 means page 2.
        step++;

        Animation animSaida   = AnimationUtils.loadAnimation(getApplicationContext(), AttrIds.pageOutForward);
        Animation animEntrada = AnimationUtils.loadAnimation(getApplicationContext(), AttrIds.pageInForward);

        if (step == 1) {
            // The leaving page starts its animation before it is hidden, and a parent keeps
            // drawing a child while that child's animation runs, so the exit still shows. The
            // entering page is made visible before it animates.
            page1.getRoot().startAnimation(animSaida);
            page1.getRoot().setVisibility(View.INVISIBLE);
            page2.getRoot().setVisibility(View.VISIBLE);
            page2.getRoot().startAnimation(animEntrada);
            showPage2();
        } else if (step == 2) {
            page2.getRoot().startAnimation(animSaida);
            page2.getRoot().setVisibility(View.INVISIBLE);
            page3.getRoot().setVisibility(View.VISIBLE);
            page3.getRoot().startAnimation(animEntrada);
            showPage3();
        } else if (step == 3) {
            page3.getRoot().startAnimation(animSaida);
            page3.getRoot().setVisibility(View.INVISIBLE);
            page4.getRoot().setVisibility(View.VISIBLE);
            page4.getRoot().startAnimation(animEntrada);
            showPage4();
        } else if (step == 4) {
            //  ── Depois da última página, abre a tela de vendas
            Intent intent = new Intent(this, VendaActivity_01.class);
            intent.putExtra("tipo", "splash_first_open");
            startActivity(intent);
            // finish() removes onboarding from the back stack, so pressing back on the sales
            // screen does not return here.
            finish();
        }
    }

    private void layoutPage(int step) {
        // Anima mudanças de tamanho/posição no parent
        Transition changeBounds = new ChangeBounds();
        // beginDelayedTransition must run before the params change, so ChangeBounds records the
        // old bounds and animates to the new ones over 300 ms.
        changeBounds.setDuration(300);
        TransitionManager.beginDelayedTransition(binding.rootLayout, changeBounds);

        RelativeLayout.LayoutParams lp1 = (RelativeLayout.LayoutParams) binding.imageSlot1.getLayoutParams();
        RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) binding.imageSlot2.getLayoutParams();
        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) binding.imageSlot3.getLayoutParams();
        RelativeLayout.LayoutParams lp4 = (RelativeLayout.LayoutParams) binding.imageSlot4.getLayoutParams();

        // Limpa regras antigas para reconfigurar
        clearRules(lp1);
        clearRules(lp2);
        clearRules(lp3);
        clearRules(lp4);

        // Posicionamento relativo
        switch (step) {
            // Left-to-right order of the slots per step: 1 gives 1,2,3,4; 2 gives 2,1,3,4; 3 gives
            // 2,3,1,4; 4 gives 2,3,4,1. Slot 1 moves one place right on each page. Any other step
            // adds no rules.
            case 1:
                lp2.addRule(RelativeLayout.RIGHT_OF, ViewIds.imageSlot1);
                lp3.addRule(RelativeLayout.RIGHT_OF, ViewIds.imageSlot2);
                lp4.addRule(RelativeLayout.RIGHT_OF, ViewIds.imageSlot3);
                lp1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                break;

            case 2:
                lp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                lp3.addRule(RelativeLayout.RIGHT_OF, ViewIds.imageSlot1);

                lp4.addRule(RelativeLayout.RIGHT_OF, ViewIds.imageSlot3);
                lp1.addRule(RelativeLayout.RIGHT_OF, ViewIds.imageSlot2);
                break;

            case 3:
                lp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                lp3.addRule(RelativeLayout.RIGHT_OF, ViewIds.imageSlot2);

                lp4.addRule(RelativeLayout.RIGHT_OF, ViewIds.imageSlot1);
                lp1.addRule(RelativeLayout.RIGHT_OF, ViewIds.imageSlot3);

                break;

            case 4:
                lp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

                lp3.addRule(RelativeLayout.RIGHT_OF, ViewIds.imageSlot2);

                lp4.addRule(RelativeLayout.RIGHT_OF, ViewIds.imageSlot3);
                lp1.addRule(RelativeLayout.RIGHT_OF, ViewIds.imageSlot4);

                break;
        }

        // Reassigning the params requests a new layout, which the pending transition then
        // animates.
        binding.imageSlot1.setLayoutParams(lp1);
        binding.imageSlot2.setLayoutParams(lp2);
        binding.imageSlot3.setLayoutParams(lp3);
        binding.imageSlot4.setLayoutParams(lp4);
    }

    /**
     * Configura a UI para a página pedida.
     * @param step número da página (1..4)
     */
    public void showPage(int step){
        // When called on the UI thread, the layout is applied before showPage returns.
        runOnUiThread(()->{
            layoutPage(step);
        });

    }

    /**
     * Configura a UI para a Página 1.
     */
    private void showPage1() {

        showPage(1);

        // Only page 1 shows linkText. The other pages make it INVISIBLE, so it keeps its space in
        // the layout.
        binding.linkText.setVisibility(View.VISIBLE);

        binding.illustration.setImageDrawable(
                ContextCompat.getDrawable(this, DrawableIds.onboardingImage1));
        binding.bodyText.setText(wrapText(getString(StringIds.onboardingBody1)));
        binding.titleText.setText(StringIds.onboardingTitle1);

        fadeInImage(page1.image);
    }

    /**
     * Configura a UI para a Página 2.
     */
    private void showPage2() {

        showPage(2);

        binding.linkText.setVisibility(View.INVISIBLE);

        binding.illustration.setImageDrawable(
                ContextCompat.getDrawable(this, DrawableIds.onboardingImage2));
        binding.bodyText.setText(wrapText(getString(StringIds.onboardingBody2)));
        binding.titleText.setText(StringIds.onboardingTitle2);

        fadeInImage(page2.image);
    }

    /**
     * Configura a UI para a Página 3.
     */
    private void showPage3() {

        showPage(3);

        binding.linkText.setVisibility(View.INVISIBLE);

        binding.illustration.setImageDrawable(
                ContextCompat.getDrawable(this, DrawableIds.onboardingImage3));
        binding.bodyText.setText(wrapText(getString(StringIds.onboardingBody3)));
        binding.titleText.setText(StringIds.onboardingTitle3);

        fadeInImage(page3.image);

        // Pages 1 and 2 never set accentImage, so after going back from here it keeps this accent.
        binding.accentImage.setImageResource(DrawableIds.onboardingAccent);
    }

    /**
     * Configura a UI para a Página 4.
     */
    private void showPage4() {

        showPage(4);

        binding.linkText.setVisibility(View.INVISIBLE);

        binding.illustration.setImageDrawable(
                ContextCompat.getDrawable(this, DrawableIds.onboardingImage4));
        binding.bodyText.setText(wrapText(getString(StringIds.onboardingBody4)));
        binding.titleText.setText(StringIds.onboardingTitle4);

        fadeInImage(page4.image);

        binding.accentImage.setImageResource(DrawableIds.onboardingAccent);
    }

// ── Utilitários ───────────────────────────────────────────────────────────

    /**
     * Divide {@code text} em duas linhas, quebrando no espaço mais próximo
     * do centro da string, e retorna o resultado unido por {@code \n}.
     *
     * <p>Algoritmo: parte de {@code midpoint = length / 2} e procura um espaço
     * para a esquerda e outro para a direita. Escolhe o que está mais próximo
     * do centro; em caso de empate, o da direita.</p>
     *
     * @param text texto a ser dividido
     * @return texto com um {@code \n} no lugar do espaço escolhido
     */
    private String wrapText(String text) {
        // Example: "ab cd ef" has length 8, so midpoint is 4, left is 2 and right is 5. Distances
        // 2 and 1 pick 5, giving "ab cd" and "ef". A tie goes right. With no space, the break
        // falls at 0 or at the end, which leaves one line empty.
        int midpoint = text.length() / 2;

        // Busca o espaço mais próximo do centro, varrendo para esquerda e direita
        int left = midpoint;
        while (left > 0 && text.charAt(left) != ' ') left--;

        int right = midpoint;
        while (right < text.length() && text.charAt(right) != ' ') right++;

        // Distância do centro para cada espaço encontrado
        int distLeft  = midpoint - left;
        int distRight = right - midpoint;

        int breakAt = (distLeft < distRight) ? left : right;

        // Substitui o espaço escolhido por um quebra de linha
        String line1 = text.substring(0, breakAt).trim();
        String line2 = text.substring(breakAt).trim();
        return line1 + "\n" + line2;
    }
// ── Botão voltar do dispositivo ───────────────────────────────────────────

    /**
     * Interceta o botão voltar do dispositivo e volta uma página se possível.
     * Se estiver na primeira página, chama o comportamento padrão.
     */
    @Override
    public void onBackPressed() {
        flushUiQueue();
        // step is decremented first, so the switch sees the target index. Only 0..2 occur, because
        // step 4 finishes the activity. At step 0, back falls through to the default behavior.
        if (step > 0) {
            step--;

            Animation animSaida   = AnimationUtils.loadAnimation(getApplicationContext(), AttrIds.pageOutBackward);
            Animation animEntrada = AnimationUtils.loadAnimation(getApplicationContext(), AttrIds.pageInBackward);

            switch (step) {
                case 0:
                    page1.getRoot().setVisibility(View.VISIBLE);
                    page1.getRoot().startAnimation(animEntrada);
                    page2.getRoot().startAnimation(animSaida);
                    page2.getRoot().setVisibility(View.INVISIBLE);
                    showPage1();
                    break;
                case 1:
                    page2.getRoot().setVisibility(View.VISIBLE);
                    page2.getRoot().startAnimation(animEntrada);
                    page3.getRoot().startAnimation(animSaida);
                    page3.getRoot().setVisibility(View.INVISIBLE); 
                    showPage2();
                    break;
                case 2:
                    page3.getRoot().setVisibility(View.VISIBLE);
                    page3.getRoot().startAnimation(animEntrada);
                    page4.getRoot().startAnimation(animSaida);
                    page4.getRoot().setVisibility(View.INVISIBLE);
                    showPage3();
                    break;
            }
        } else {
            super.onBackPressed();
        }
    }
}
