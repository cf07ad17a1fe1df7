;; Exercises indy.core end to end by writing files into fresh temporary folders, running -main on
;; their paths and matching substrings of the printed report, and also calls read-lines, tag-line,
;; analyze and process-git-entry directly. Each temp-file call makes its own folder.
(ns indy.core-test
  (:require [clojure.test :refer [deftest is testing]]
            [clojure.java.io :as io]
            [clojure.java.shell :refer [sh]]
            [clojure.string :as s]
            [indy.core :refer :all]))

(defn- temp-file
  "Writes content to a new file named name in a new temporary folder."
  [name content]
  ;; createTempDirectory takes a varargs FileAttribute array, so an empty one is passed from
  ;; Clojure.
  (let [f (io/file (str (java.nio.file.Files/createTempDirectory "indy" (make-array java.nio.file.attribute.FileAttribute 0))) name)]
    (spit f content)
    f))

(defn- run [& files]
  (with-out-str (apply -main (map str files))))

(deftest indentation-report
  ;; Widths 0, 4, 8, 4, 2 give levels 0, 1, 2, 1, 1, so max 2 and average 5/5 = 1.0.
  (is (s/includes? (run (temp-file "a.m" "a\n    b\n        c\n    d\n  e\n"))
                   ":max 2, :avg 1.0, :freqs {0 1, 1 3, 2 1}"))
  (testing "a file without code lines is reported and the next file still is"
    (is (= [":max 0, :avg 0.0, :freqs {}" ":max 0, :avg 0.0, :freqs {0 1}"]
           ;; Comment and blank lines alone yield empty freqs with zero max and average.
           (re-seq #":max [^:]*:avg [^:]*:freqs \{[^}]*\}" (run (temp-file "a.m" "% c\n\n") (temp-file "b.m" "a\n")))))))

(deftest comments-and-code-lines
  (is (s/includes? (run (temp-file "a.m" "% c\n  % d\n/* e */\n\nx /* f */\n  y\n"))
                   ":comments 4, :loc 2}")))

(deftest git-history
  (let [f (temp-file "a.m" "a\n")
        dir (.getParent f)
        git #(apply sh "git" "-c" (str "user.name=" %1) "-c" "user.email=t@example.org" (concat %& [:dir dir]))
        today (str (java.time.LocalDate/now))]
    (git "Ann" "init" "-q")
    (git "Ann" "add" "a.m")
    (git "Ann" "commit" "-qm" "one")
    (spit f "b\nc\n")
    (git "Bob Lee" "commit" "-qam" "two")
    ;; The newest commit comes first; replacing one line with two counts 2 additions and 1
    ;; deletion.
    (is (s/includes? (run f) (str ":git ({:committer \"Bob Lee\", :date \"" today "\", :additions 2, :deletions 1} "
                                  "{:committer \"Ann\", :date \"" today "\", :additions 1, :deletions 0})")))
    (is (s/includes? (run (temp-file "b.m" "a\n")) ":git {}"))))

(deftest reads-lines-into-a-vector
  (is (= ["a" "  b" ""] (read-lines (temp-file "a.m" "a\n  b\n\n")))))

(deftest one-map-per-file-in-order
  (let [a (temp-file "a.m" "a\n") b (temp-file "b.m" "b\n  c\n")]
    (is (= [(str "{:filename " (.getAbsolutePath a)) (str "{:filename " (.getAbsolutePath b))]
           (map #(first (s/split % #",")) (s/split-lines (run a b)))))))

(deftest rules
  (testing "tag-line: blank lines, comments after spaces, a tab is one whitespace character"
    (is (= [] (tag-line "") (tag-line "   ")))
    (is (= [{:tag :comment}] (tag-line "  % c")))
    ;; The tab and the space each count as one, giving indentation 2.
    (is (= [{:tag :code :indentation 2}] (tag-line "\t x"))))
  (testing "analyze: equal width keeps its level, wider opens the next, narrower pops, comments get none"
    ;; The nil entry is a comment and gets no level, so six inputs give five levels.
    (is (= [0 1 1 2 0] (analyze (map #(if % {:tag :code :indentation %} {:tag :comment}) [0 nil 2 2 6 0])))))
  (testing "process-git-entry: no numstat line gives nil, only the first numstat line is read"
    (is (nil? (process-git-entry "Ann\n2026-01-01\n")))
    ;; Committer and date come back wrapped in literal double quotes.
    (is (= {:committer "\"Ann\"" :date "\"2026-01-01\"" :additions 3 :deletions 1}
           (process-git-entry "Ann\n2026-01-01\n3\t1\ta.m\n5\t2\tb.m\n")))))
